/*
 * Completes the token request that AsyncMessageClient.fetchRecords sends. compute reads the
 * MigrationToken reply from the client that sent the request, and AsyncMessageCall passes it to
 * the callback.
 */
package unnamed;

final class RequestCall extends AsyncMessageCall<MigrationToken> {

    final AsyncMessageClient stub;

    final AccountMigrationClient migrationClient;

    RequestCall(AsyncMessageClient stub, int requestId, Callback2 callback, AccountMigrationClient migrationClient) {
        super(stub, requestId, callback);
        this.stub = stub;
        this.migrationClient = migrationClient;
    }

    @Override
    protected final MigrationToken compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return migrationClient.recvIssueTokenForAccountMigration();
    }
}
