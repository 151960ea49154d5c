package unnamed;

/**
 * Result of a request for a channel's token: the channel, the need for the user's permission
 * first (an error naming NEED_PERMISSION_APPROVAL), or any other failure.
 */
public abstract class ChannelEntityCallback implements Callback {
    public abstract void onSuccess(ChannelCache channel);

    public abstract void onPermissionRequired();

    public abstract void onFailure();

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof ChannelCache) {
            onSuccess((ChannelCache) result);
        } else {
            onFailure();
        }
    }

    @Override
    public final void onError(Exception error) {
        if (error != null && error.toString().contains(ChannelErrorCode.NEED_PERMISSION_APPROVAL.toString())) {
            onPermissionRequired();
        } else {
            onFailure();
        }
    }
}
