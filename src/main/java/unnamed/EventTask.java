/*
 * Finishes an asynchronous BuyFreeProduct call: compute reads the reply from the client that sent
 * the request, and returns null because that call has no value.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class EventTask extends ClientCallTask {
    final RemoteServiceClient owner;
    final ThriftBillingClient client;

    EventTask(RemoteServiceClient owner, int seqId, Callback2 callback, ThriftBillingClient client) {
        super(owner, seqId, callback);
        this.owner = owner;
        this.client = client;
    }

    @Override
    protected Object compute() throws TProtocolException, ServiceException, TApplicationException {
        client.recvBuyFreeProduct();
        return null;
    }
}
