/*
 * Reply task created by fetchSnsAdaptor. On transport success it reads the result with
 * recvFetchSnsAdaptor from the ServiceClient10 that sent the request, and the base class releases
 * the id.
 */
package unnamed;

final class PlainRequestTask extends ClientAbstractTask {
    final MessageServiceClient client;
    final ServiceClient10 service;

    PlainRequestTask(MessageServiceClient client, int ok, Callback2 callback, ServiceClient10 service) {
        super(client, ok, callback);
        this.client = client;
        this.service = service;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return service.recvFetchSnsAdaptor();
    }
}
