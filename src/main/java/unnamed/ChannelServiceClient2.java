/*
 * Blocking SpotService client. Each lookup takes a request id from ClientFactory, gets a
 * LookupServiceClient through executeGuarded, then sends the request and reads the reply on the
 * calling thread. The id is released in a finally block. Failures pass through the inherited
 * handlers and are then rethrown to the caller.
 */
package unnamed;

public final class ChannelServiceClient2 extends ServiceErrorHandler implements SpotService {
    @Override
    protected final TServiceClient execute(int clientId) {
        // Asks the factory for a client with the fixed argument 8 and the inherited requestType.
        // The cast throws ClassCastException if anything other than a LookupServiceClient comes
        // back.
        return (LookupServiceClient) ClientFactory.getInstance().getClient(8, clientId, requestType);
    }

    public ChannelServiceClient2(RequestType2 clientContext) {
        super(clientContext);
    }

    @Override
    protected final void onFinished(int clientId) {
        ClientFactory.getInstance().releaseLegacy5(clientId);
    }

    @Override
    public final LookupResult getSpotInfo(String scheme, Location2 content, SpotCategory option, String term) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            final LookupServiceClient client = (LookupServiceClient) this.executeGuarded(requestId);
            client.sendLookupNearby(scheme, content, option, term);
            return client.recvLookupNearby();
        } catch (ServiceException e) {
            // If a handler itself throws, that exception leaves the method in place of e, because
            // throw e is never reached.
            ChannelServiceClient2.this.handleServiceException(e);
            throw e;
        } catch (TException e) {
            ChannelServiceClient2.this.handleOtherException(e);
            throw e;
        } finally {
            // Runs on every path, including when executeGuarded fails, so the id from
            // nextRequestId is handed back through releaseLegacy5 whatever happens.
            ClientFactory.getInstance().releaseLegacy5(requestId);
        }
    }

    @Override
    public final ResultItem3 getSpotDetail(String phoneNumber, String account) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            final LookupServiceClient client = (LookupServiceClient) this.executeGuarded(requestId);
            client.sendLookupByPhoneNumber(phoneNumber, account);
            return client.recvLookupByPhoneNumber();
        } catch (ServiceException e) {
            ChannelServiceClient2.this.handleServiceException(e);
            throw e;
        } catch (TException e) {
            ChannelServiceClient2.this.handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().releaseLegacy5(requestId);
        }
    }
}
