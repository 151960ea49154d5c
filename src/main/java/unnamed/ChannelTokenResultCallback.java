/*
 * Splits outcomes three ways: a ChannelCache on success, a case that needs permission approval,
 * and any other failure.
 */
package unnamed;

public abstract class ChannelTokenResultCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onChannelToken((ChannelCache) result);
    }

    @Override
    public final void onError(Exception e) {
        // The approval case is detected by text: the exception's toString must contain the error
        // code's string form.
        if (e.toString().contains(ChannelErrorCode.NEED_PERMISSION_APPROVAL.toString())) {
            onPermissionApprovalRequired();
        } else {
            onFailure();
        }
    }

    public abstract void onFailure();

    public abstract void onChannelToken(ChannelCache channelCache);

    public abstract void onPermissionApprovalRequired();
}
