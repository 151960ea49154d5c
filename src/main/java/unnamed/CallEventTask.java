/*
 * Runnable that passes a released call's byte payload to ServiceLocator2 and then stops the call
 * service, run on the thread pool.
 */
package unnamed;

final class CallEventTask implements Runnable {
	final /* synthetic */ FreeCallEventListener listener;
	final byte[] data;

	CallEventTask(final FreeCallEventListener listener, final byte[] data) {
		this.listener = listener;
		this.data = data;
	}

	@Override
	public final void run() {
		ServiceLocator2.handleCallData(this.data);
		ServiceLocator2.stopCallService();
	}
}
