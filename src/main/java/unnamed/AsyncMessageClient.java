/*
 * Sends requests through an AccountMigrationClient obtained for each request id. The three
 * callback methods install a call object as the HTTP transport's callback and then send the
 * request; that object's compute reads the reply when the transport completes, and the object then
 * releases the id. sendBlob instead sends the request, reads the reply on the calling thread and
 * releases the id itself.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AsyncMessageClient extends ServiceErrorHandler implements MessageService {

    public AsyncMessageClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().releaseClient(requestId);
    }

    @Override
    public final void fetchRecords(String email, Callback2<MigrationToken> callback) {
        ClientFactory clientFactory = ClientFactory.getInstance();
        int requestId = clientFactory.nextRequestId();
        try {
            // The callback is installed before the request is sent, so the transport already has a
            // handler when the reply arrives.
            AccountMigrationClient executeGuarded = (AccountMigrationClient) executeGuarded(requestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new RequestCall(this, requestId, callback, executeGuarded));
            executeGuarded.issueTokenForAccountMigration(email);
        } catch (Exception e) {
            // Failures while obtaining the client, installing the callback or sending go to
            // handleFailure along with the id and the callback.
            handleFailure(requestId, callback, e);
        }
    }

    @Override
    public final void fetchState(boolean flag, Callback2<MigrationToken> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            AccountMigrationClient executeGuarded = (AccountMigrationClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new ResponseCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.issueTokenForAccountMigrationSettings(flag);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final void uploadBlob(String encryptedMessage, E2EEPublicKey senderKeyId, ByteBuffer receipt, ByteBuffer message, ErrorCode keyVersion, Callback2<Void> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            AccountMigrationClient executeGuarded = (AccountMigrationClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new CloseCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.respondE2EELoginRequest(encryptedMessage, senderKeyId, receipt, message, keyVersion);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final void sendBlob(String encryptedMessage, ErrorCode keyVersion, E2EEPublicKey senderKeyId, ByteBuffer receipt, ByteBuffer message) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            AccountMigrationClient executeGuarded = (AccountMigrationClient) executeGuarded(requestId);
            // The reply is read from the same client that sent the request, on the calling thread.
            executeGuarded.verifyQrcodeWithE2EE(encryptedMessage, keyVersion, senderKeyId, receipt, message);
            executeGuarded.recvVerifyQrcodeWithE2EE();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseClient(requestId);
        }
    }

    @Override
    protected final TServiceClient execute(int requestId) {
        return (AccountMigrationClient) ClientFactory.getInstance().getClient(12, requestId, requestType);
    }
}
