/*
 * Completion task for a SearchPaidCallUserRate request: computeResult reads the reply from the
 * stored client, and AsyncCallTask hands it to the callback and notifies the owner.
 */
package unnamed;

final class CollectLfkTask extends AsyncCallTask {

	final ClientProxy proxy;

	final PaidCallServiceClient client;

	CollectLfkTask(ClientProxy owner, int requestId, Callback2 callback, PaidCallServiceClient client) {
		super(owner, requestId, callback);
		this.proxy = owner;
		this.client = client;
	}

	@Override
	protected final Object computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		return client.recvSearchPaidCallUserRate();
	}
}
