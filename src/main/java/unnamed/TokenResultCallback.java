package unnamed;

/**
 * Result of a request token request: the token, the need for the user's permission first (an
 * error naming NEED_PERMISSION_APPROVAL), or any other failure with its cause.
 */
public abstract class TokenResultCallback implements Callback {
    public abstract void onSuccess(RequestTokenResponse response);

    public abstract void onPermissionRequired();

    public abstract void onFailure(Exception error);

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof RequestTokenResponse) {
            onSuccess((RequestTokenResponse) result);
        } else {
            onFailure(new IllegalStateException("unexpected result: " + result));
        }
    }

    @Override
    public final void onError(Exception error) {
        if (error != null && error.toString().contains(ChannelErrorCode.NEED_PERMISSION_APPROVAL.toString())) {
            onPermissionRequired();
        } else {
            onFailure(error);
        }
    }
}
