/*
 * Asynchronous SnsAdaptorService client. Each call takes a request id, obtains a ServiceClient10
 * through executeGuarded, attaches a reply task to the client's HttpTransport and then sends the
 * request. The task later reads the reply, calls the Callback2 and releases the id through
 * onFinished. If anything before or during the send throws, handleFailure receives the id, the
 * callback and the exception instead.
 */
package unnamed;

public final class MessageServiceClient extends ServiceErrorHandler implements SnsAdaptorService {

    @Override
    protected final TServiceClient execute(int clientId) {
        // The cast requires the pool to hand back a ServiceClient10 for this request id.
        return (ServiceClient10) ClientFactory.getInstance().getClient(5, clientId, requestType);
    }

    public MessageServiceClient(RequestType2 clientContext) {
        super(clientContext);
    }

    @Override
    protected final void onFinished(int clientId) {
        // Called from the reply tasks' finally blocks with their request id.
        ClientFactory.getInstance().releaseLegacy10(clientId);
    }

    @Override
    public final void fetchSnsAdaptor(SnsIdType service, String pincode, Callback2<SnsAdaptorResult> callback) {
        final int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            final ServiceClient10 client = (ServiceClient10) this.executeGuarded(requestId);
            // The transport is cast to HttpTransport; a ClassCastException here is caught below
            // like any other failure.
            HttpTransport callbackRegistry = (HttpTransport) client.getProtocol().t();
            // Attached before sending, so the task is already in place for whatever the transport
            // reports about this send.
            callbackRegistry.setCallback(new PlainRequestTask(MessageServiceClient.this, requestId, callback, client));
            client.sendFetchSnsAdaptor(service, pincode);
        } catch (Exception e) {
            MessageServiceClient.this.handleFailure(requestId, callback, e);
        }
    }

    @Override
    public final void fetchSnsAdaptorPage(SnsIdType service, String pageToken, int scope, Callback2<MemberPage> callback) {
        final int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            final ServiceClient10 client = (ServiceClient10) this.executeGuarded(requestId);
            HttpTransport callbackRegistry = (HttpTransport) client.getProtocol().t();
            callbackRegistry.setCallback(new AlternateRequestTask(MessageServiceClient.this, requestId, callback, client));
            // The id is not released on this path; that happens only when AlternateRequestTask
            // finishes.
            client.sendFetchSnsAdaptorPage(service, pageToken, scope);
        } catch (Exception e) {
            MessageServiceClient.this.handleFailure(requestId, callback, e);
        }
    }

    @Override
    public final void fetchProfile(SnsIdType service, String accessToken, Callback2<ProfileResult> callback) {
        final int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            final ServiceClient10 client = (ServiceClient10) this.executeGuarded(requestId);
            HttpTransport callbackRegistry = (HttpTransport) client.getProtocol().t();
            // Same order as fetchSnsAdaptor. ProfileRequestTask reads the reply with recvFetchProfile.
            callbackRegistry.setCallback(new ProfileRequestTask(MessageServiceClient.this, requestId, callback, client));
            client.sendFetchProfile(service, accessToken);
        } catch (Exception e) {
            MessageServiceClient.this.handleFailure(requestId, callback, e);
        }
    }
}
