/*
 * Fetches persona info synchronously. A request id is taken, the guarded client sends the request
 * and reads the reply, and the id is released on every outcome.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

public final class StatusServiceClient extends ServiceErrorHandler implements PersonaService {
    @Override
    protected final TServiceClient execute(int callId) {
        return (GetBalanceClient2) ClientFactory.getInstance().getClient(16, callId, this.requestType);
    }

    public StatusServiceClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int callId) {
        ClientFactory.getInstance().release(callId);
    }

    @Override
    public final PersonaInfo getPersonaInfo() throws TProtocolException, ServiceException, TApplicationException {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            GetBalanceClient2 client = (GetBalanceClient2) super.executeGuarded(callId);
            client.sendGetPersonaInfo();
            PersonaInfo personaInfo = client.recvGetPersonaInfo();
            return personaInfo;
        } catch (ServiceException e) {
            ServiceErrorHandler.handleServiceException(e);
            throw e;
        } catch (TException e2) {
            super.handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(callId);
        }
    }
}
