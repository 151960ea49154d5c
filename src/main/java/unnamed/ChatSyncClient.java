/*
 * Wraps a UserAgeServiceClient in four blocking request-and-reply methods. Each one draws a fresh
 * request id, obtains the client for it, sends the request, reads the reply from the same client
 * and returns it. A ServiceException goes to handleServiceException and any other TException to
 * handleOtherException, and both are rethrown. The id is released in finally on every path.
 */
package unnamed;

public final class ChatSyncClient extends ServiceErrorHandler implements AccountService {

    @Override
    protected final TServiceClient execute(int requestId) {
        return (UserAgeServiceClient) ClientFactory.getInstance().getClient(6, requestId, requestType);
    }

    public ChatSyncClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().release(requestId);
    }

    @Override
    public final RequestTokenResult getProfile(RequestContext ctx) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            UserAgeServiceClient executeGuarded = (UserAgeServiceClient) executeGuarded(requestId);
            // The reply to retrieveRequestTokenAsync is read by the retrieveRequestToken call that
            // follows, on the same client.
            executeGuarded.retrieveRequestTokenAsync(ctx);
            RequestTokenResult retrieveRequestTokenAsync = executeGuarded.retrieveRequestToken();
            return retrieveRequestTokenAsync;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final UserAgeType getProfileImage(RequestContext ctx, String redirectUri, String clientId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();

        try {
            UserAgeServiceClient executeGuarded = (UserAgeServiceClient) executeGuarded(requestId);
            // Sends the age check with the context, redirect URI and client id, then reads the
            // UserAgeType reply.
            executeGuarded.checkUserAgeAsync(ctx, redirectUri, clientId);
            UserAgeType checkUserAge = executeGuarded.checkUserAge();
            return checkUserAge;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final String getServerVersion() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            UserAgeServiceClient executeGuarded = (UserAgeServiceClient) executeGuarded(requestId);
            // This request takes no arguments, and the result is the string returned by
            // retrieveOpenIdAuthUrlWithDocomo.
            executeGuarded.retrieveOpenIdAuthUrlWithDocomoAsync();
            String retrieveOpenIdAuthUrlWithCarrier = executeGuarded.retrieveOpenIdAuthUrlWithDocomo();
            return retrieveOpenIdAuthUrlWithCarrier;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final UserAgeResult authenticate(String deviceId, String email) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            UserAgeServiceClient executeGuarded = (UserAgeServiceClient) executeGuarded(requestId);
            // Sends deviceId and email, then reads the UserAgeResult reply from the same client.
            executeGuarded.checkUserAgeWithDocomoAsync(deviceId, email);
            UserAgeResult checkUserAgeWithCarrier = executeGuarded.checkUserAgeWithDocomo();
            return checkUserAgeWithCarrier;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            // Runs after either the return or a rethrow.
            ClientFactory.getInstance().release(requestId);
        }
    }
}
