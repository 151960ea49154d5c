/*
 * Finishes requestChannelToken: after transport success, call() returns the string read through
 * reserveCoinUse() for the callback.
 */
package unnamed;

final class GetTextTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetTextTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.reserveCoinUse();
    }
}
