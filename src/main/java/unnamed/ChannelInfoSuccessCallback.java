/*
 * Adapts the untyped Callback success to a typed one: onSuccess(Object) casts the result to
 * ChannelInfo and forwards it.
 */
package unnamed;

/**
 * Result of loading a channel's information.
 */
public abstract class ChannelInfoSuccessCallback implements Callback {
    public abstract void onSuccess(ChannelInfo channelInfo);

    @Override
    public abstract void onError(Exception e);

    @Override
    public final void onSuccess(Object result) {
        onSuccess((ChannelInfo) result);
    }
}
