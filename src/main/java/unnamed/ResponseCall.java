/*
 * Completes the settings token request that AsyncMessageClient.fetchState sends. compute reads the
 * MigrationToken reply from the same client that sent it, and AsyncMessageCall delivers it.
 */
package unnamed;

final class ResponseCall extends AsyncMessageCall<MigrationToken> {

    final AsyncMessageClient service;

    final AccountMigrationClient stub;

    ResponseCall(AsyncMessageClient service, int requestId, Callback2 callback, AccountMigrationClient stub) {
        super(service, requestId, callback);
        this.service = service;
        this.stub = stub;
    }

    @Override
    protected final MigrationToken compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return stub.recvIssueTokenForAccountMigrationSettings();
    }
}
