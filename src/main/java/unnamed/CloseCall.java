/*
 * Completes the respondE2EELoginRequest that AsyncMessageClient.uploadBlob sends. compute reads
 * the reply and yields null, since the callback expects Void.
 */
package unnamed;

final class CloseCall extends AsyncMessageCall<Void> {

    final AccountMigrationClient stub;

    final AsyncMessageClient service;

    CloseCall(AsyncMessageClient service, int requestId, Callback2 callback, AccountMigrationClient stub) {
        super(service, requestId, callback);
        this.service = service;
        this.stub = stub;
    }

    @Override
    protected final Void compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        stub.recvRespondE2EELoginRequest();
        return null;
    }
}
