/*
 * Finishes fetchChannelInfo: after transport success, call() returns the CommonDomains reply read
 * through getCommonDomains() for the callback.
 */
package unnamed;

final class GetCountTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetCountTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.getCommonDomains();
    }
}
