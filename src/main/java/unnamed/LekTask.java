/*
 * Completion task for GetPaidCallHistory: computeResult reads that reply from the stored client,
 * and AsyncCallTask passes it to the callback and notifies the owner.
 */
package unnamed;

final class LekTask extends AsyncCallTask {

	final ClientProxy proxy;

	final PaidCallServiceClient client;

	LekTask(ClientProxy owner, int requestId, Callback2 callback, PaidCallServiceClient client) {
		super(owner, requestId, callback);
		this.proxy = owner;
		this.client = client;
	}

	@Override
	protected final Object computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		return client.recvGetPaidCallHistory();
	}
}
