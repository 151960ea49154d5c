/*
 * Finishes fetchChannelSetting: after transport success, call() reads the ChannelInfo reply
 * through getChannelInfo() and returns it for the callback.
 */
package unnamed;

final class GetChannelTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetChannelTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.getChannelInfo();
    }
}
