/*
 * Completion task for GetCallCreditProducts: computeResult reads that reply from the stored
 * client, and AsyncCallTask passes it on and notifies the owner.
 */
package unnamed;

final class KufListTask extends AsyncCallTask {

	final ClientProxy proxy;

	final PaidCallServiceClient client;

	KufListTask(ClientProxy owner, int requestId, Callback2 callback, PaidCallServiceClient client) {
		super(owner, requestId, callback);
		this.proxy = owner;
		this.client = client;
	}

	@Override
	protected final Object computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		return client.recvGetCallCreditProducts();
	}
}
