/*
 * Completion task for GetPaidCallMetadata: computeResult reads that reply from the stored client,
 * and AsyncCallTask delivers it and calls the owner's onFinished.
 */
package unnamed;

final class LeqTask extends AsyncCallTask {

	final ClientProxy proxy;

	final PaidCallServiceClient client;

	LeqTask(ClientProxy owner, int requestId, Callback2 callback, PaidCallServiceClient client) {
		super(owner, requestId, callback);
		this.proxy = owner;
		this.client = client;
	}

	@Override
	protected final Object computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		return client.recvGetPaidCallMetadata();
	}
}
