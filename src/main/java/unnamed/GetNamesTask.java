/*
 * Finishes fetchChannelStatus: after transport success, call() returns the list read through
 * getUpdatedChannelIds() for the callback.
 */
package unnamed;

final class GetNamesTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetNamesTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.getUpdatedChannelIds();
    }
}
