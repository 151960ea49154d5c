/*
 * Splits outcomes into a RequestTokenResponse, a case that needs permission approval, and other
 * failures, which keep their exception.
 */
package unnamed;

public abstract class RequestTokenResultCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onRequestToken((RequestTokenResponse) result);
    }

    @Override
    public final void onError(Exception e) {
        // The approval case is matched by text: the exception's toString must contain the error
        // code's string form.
        if (e.toString().contains(ChannelErrorCode.NEED_PERMISSION_APPROVAL.toString())) {
            onPermissionApprovalRequired();
        } else {
            onFailure(e);
        }
    }

    public abstract void onPermissionApprovalRequired();

    public abstract void onRequestToken(RequestTokenResponse response);

    public abstract void onFailure(Exception e);
}
