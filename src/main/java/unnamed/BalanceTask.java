/*
 * Finishes an asynchronous call once RemoteServiceClient has sent a GetPresentsSent request on
 * this client: compute reads that reply from the same client and returns it as the result.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class BalanceTask extends ClientCallTask {
    final RemoteServiceClient owner;
    final ThriftBillingClient client;

    BalanceTask(RemoteServiceClient owner, int seqId, Callback2 callback, ThriftBillingClient client) {
        super(owner, seqId, callback);
        this.owner = owner;
        this.client = client;
    }

    @Override
    protected Object compute() throws TProtocolException, ServiceException, TApplicationException {
        return client.recvGetPresentsSent();
    }
}
