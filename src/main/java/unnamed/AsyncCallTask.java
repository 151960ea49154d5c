/*
 * Finishes one asynchronous service call: a subclass reads the reply in computeResult, the result
 * or failure goes to the optional callback, and owner.onFinished runs with the call id on each
 * path.
 */
package unnamed;

abstract class AsyncCallTask<T> implements TransportCallback {

	final ClientProxy owner;

	private final int callId;

	private final Callback2<T> callback;

	protected abstract T computeResult() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

	AsyncCallTask(final ClientProxy owner, final int callId, Callback2 callback) {
		this.owner = owner;
		this.callId = callId;
		this.callback = callback;
	}

	@Override
	public final void onSuccess() {
		try {
			T result = computeResult();
			// A throw from callback.onSuccess is caught below too, so the same callback can then
			// also get onError.
			if (callback != null) {
				callback.onSuccess(result);
			}
		} catch (Exception e) {
			handleException(e);
		} finally {
			owner.onFinished(callId);
		}
	}

	@Override
	public final void onError(TransportException error) {
		try {
			handleException((Exception) error);
		} finally {
			owner.onFinished(callId);
		}
	}

	private void handleException(Exception e) {
		try {
			if (e instanceof ServiceException) {
				ClientProxy.handleServiceException((ServiceException) e);
			} else if (e instanceof TException) {
				owner.handleOtherException((TException) e);
			}
		} catch (Exception ex) {
			// A throw from the handler replaces the original exception passed to the callback.
			e = ex;
		}
		if (callback != null) {
			callback.onError(e);
		}
	}
}
