/*
 * Completion task for GetCallCreditPurchaseHistory: computeResult reads that reply from the stored
 * client, and AsyncCallTask delivers it and calls the owner's onFinished.
 */
package unnamed;

final class KttTask extends AsyncCallTask {

	final ClientProxy proxy;

	final PaidCallServiceClient client;

	KttTask(ClientProxy owner, int requestId, Callback2 callback, PaidCallServiceClient client) {
		super(owner, requestId, callback);
		this.proxy = owner;
		this.client = client;
	}

	@Override
	protected final Object computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		return client.recvGetCallCreditPurchaseHistory();
	}
}
