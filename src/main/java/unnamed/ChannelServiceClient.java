/*
 * Fetches a point balance synchronously. It takes a fresh request id, obtains the balance client
 * for that id, sends the request and reads the reply, and releases the id on every outcome.
 */
package unnamed;

import lombok.SneakyThrows;

public final class ChannelServiceClient extends ServiceErrorHandler implements PointService {
    @Override
    protected final TServiceClient execute(int callId) {
        return (GetBalanceClient) ClientFactory.getInstance().getClient(17, callId, this.requestType);
    }

    public ChannelServiceClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int callId) {
        ClientFactory.getInstance().release(callId);
    }

    @Override
    @SneakyThrows
    public final Balance getPointBalance(Request balanceRequest) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            GetBalanceClient client = (GetBalanceClient) super.executeGuarded(callId);
            client.sendGetBalance(balanceRequest);
            Balance recvGetBalance = client.recvGetBalance();
            return recvGetBalance;
        } catch (ErrorInfo e) {
            throw e;
        } catch (TException e2) {
            super.handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(callId);
        }
    }
}
