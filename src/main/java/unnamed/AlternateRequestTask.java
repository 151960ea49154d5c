/*
 * Reply task for fetchSnsAdaptorPage. Once the transport reports success, compute reads the page
 * through recvFetchSnsAdaptorPage on the same ServiceClient10 that sent the request.
 */
package unnamed;

final class AlternateRequestTask extends ClientAbstractTask {
    final MessageServiceClient client;
    final ServiceClient10 service;

    AlternateRequestTask(MessageServiceClient client, int ok, Callback2 callback, ServiceClient10 service) {
        super(client, ok, callback);
        this.client = client;
        this.service = service;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return service.recvFetchSnsAdaptorPage();
    }
}
