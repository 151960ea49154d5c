/*
 * Finishes deleteChannel: after transport success, call() completes the revokeChannel exchange and
 * returns null, so the callback gets no value.
 */
package unnamed;

final class ClearTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    ClearTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        this.client.revokeChannel();
        return null;
    }
}
