/*
 * Finishes fetchChannelMembers: after transport success, call() returns the RequestTokenResponse
 * read through issueRequestTokenWithAuthScheme() for the callback.
 */
package unnamed;

final class GetGroupTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetGroupTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.issueRequestTokenWithAuthScheme();
    }
}
