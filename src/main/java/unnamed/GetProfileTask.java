/*
 * Finishes fetchChannelById: after transport success, call() returns the ChannelCache read through
 * the no-argument approveChannelAndIssueChannelToken() for the callback.
 */
package unnamed;

final class GetProfileTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetProfileTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.approveChannelAndIssueChannelToken();
    }
}
