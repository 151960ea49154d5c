/*
 * Takes fetched ChannelInfo, stores it as a ChannelRecord through ChannelRepository, and then
 * reports the info to the caller's callback.
 */
package unnamed;

final class ChannelInfoCallback
implements Callback2 {
    final ChannelAccessService api;
    final Callback callback;

    ChannelInfoCallback(ChannelAccessService api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ChannelInfo channelInfo = (ChannelInfo) result;
        try {
            ChannelRecord record = new ChannelRecord();
            record.setChannelInfo(channelInfo);
            ChannelRepository.getInstance();
            ChannelRepository.saveChannel(record);
        } catch (Exception e) {
            ChannelAccessService.getCallbacks().postError(this.callback, e);
            return;
        } catch (Throwable e) {
            ChannelAccessService.getCallbacks().postSuccess(this.callback, channelInfo);
            throw e;
        }
        ChannelAccessService.getCallbacks().postSuccess(this.callback, channelInfo);
    }

    @Override
    public final void onError(Throwable error) {
        ChannelAccessService.getCallbacks().postError(callback, error);
    }
}
