/*
 * Runs one blocking request for a ServiceErrorHandler. execute draws a request id, gets the client
 * from the handler and lets the subclass's doCall send the request and read the reply. A
 * ServiceException goes to the static handler and any other TException to the handler's
 * handleOtherException, and both are rethrown. onFinished releases the id in every outcome.
 */
package unnamed;

public abstract class ThriftCall<RES> {

    final ServiceErrorHandler client;

    protected ThriftCall(ServiceErrorHandler client) {
        this.client = client;
    }

    public final RES execute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final ClientFactory clientFactory = ClientFactory.getInstance();
        int requestId = clientFactory.nextRequestId();

        try {
            return doCall(client.execute(requestId));
        } catch (ServiceException e) {
            ServiceErrorHandler.handleServiceException(e);
            throw e;
        } catch (TException e2) {
            client.handleOtherException(e2);
            throw e2;
        } finally {
            client.onFinished(requestId);
        }
    }

    abstract RES doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
