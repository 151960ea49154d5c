/*
 * Casts a successful result to ChannelInfo for subclasses and leaves error handling to each
 * subclass.
 */
package unnamed;

public abstract class ChannelInfoResultCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onChannelInfo((ChannelInfo) result);
    }

    public abstract void onChannelInfo(ChannelInfo channelInfo);
}
