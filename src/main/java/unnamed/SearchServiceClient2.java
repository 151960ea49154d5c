/*
 * Runs the interlock list query synchronously. A request id is taken, and the guarded client for
 * it sends the query with all six arguments. The no-argument overload then reads back the list,
 * and the id is released through releaseLegacy7 however the call ends.
 */
package unnamed;

import java.util.List;

import org.apache.thrift.protocol.TProtocolException;

public final class SearchServiceClient2 extends ServiceErrorHandler implements ExternalInterlockService {
    @Override
    protected final TServiceClient execute(int callId) {
        return (ServiceClient16) ClientFactory.getInstance().getClient(10, callId, this.requestType);
    }

    public SearchServiceClient2(RequestType2 requestType) {
        super(requestType);
    }

    /**
     * Uses the same releaseLegacy7 as the finally block of getInterlockList, so ids are freed the
     * same way on every path.
     */
    @Override
    protected final void onFinished(int callId) {
        ClientFactory.getInstance().releaseLegacy7(callId);
    }

    @Override
    public final List<InterlockInfo> getInterlockList(InterlockType interlockType, String interlockId, String tag, double latitude, double longitude, int range)
            throws TProtocolException, ServiceException, TApplicationException {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient16 client = (ServiceClient16) super.executeGuarded(callId);
            client.getInterlockList(interlockType, interlockId, tag, latitude, longitude, range);
            List receive = client.getInterlockList();
            return receive;
        } catch (ServiceException e) {
            ServiceErrorHandler.handleServiceException(e);
            throw e;
        } catch (TException e2) {
            super.handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy7(callId);
        }
    }
}
