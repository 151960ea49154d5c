/*
 * Finishes fetchChannelState: after transport success, call() returns the ChannelCache read
 * through issueChannelToken() for the callback.
 */
package unnamed;

final class GetProfileByIdTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetProfileByIdTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.issueChannelToken();
    }
}
