/*
 * Serialises requests through one background drainer. enqueue lets the subclass decide through
 * offer whether to queue a request, starts the drainer when it is idle, and otherwise cancels the
 * running request in favour of the newer one. takeNext picks what runs next and process computes
 * it; outcomes reach onResult, onError or onCancelled through the callback executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import jp.quatenex.line.androig.util.ThreadPools;

public abstract class RequestBatcher<REQUEST, RESULT> {

	final String name;

	/**
	 * Guarded by its own monitor; QueueDrainer takes from it under the same lock.
	 */
	final List<REQUEST> pendingRequests;

	/**
	 * True while the drainer is scheduled or running; compareAndSet lets only one caller submit
	 * it.
	 */
	final AtomicBoolean running;

	private final QueueDrainer drainer;

	private final Executor executor;

	private Executor callbackExecutor;

	public RequestBatcher() {
		this((byte) 0);
	}

	private RequestBatcher(byte unused) {
		this.name = "";
		pendingRequests = new ArrayList<REQUEST>();
		running = new AtomicBoolean();
		drainer = new QueueDrainer(this);
		executor = ThreadPools.workerExecutor();
	}

	public final boolean enqueue(REQUEST request) {
		boolean result = false;
		boolean schedule = false;
		int queueSize;
		synchronized (pendingRequests) {
			result = offer(pendingRequests, request);
			queueSize = pendingRequests.size();
		}
		if (queueSize > 0) {
			// Example: with the drainer idle, the flag flips and the drainer is submitted; while
			// it runs, an accepted request supersedes the current one instead.
			schedule = running.compareAndSet(false, true);
			if (schedule) {
				executor.execute(drainer);
			} else if (result) {
				drainer.supersede(request);
			}
		}
		return result;
	}

	protected abstract boolean offer(List<REQUEST> pendingRequests, REQUEST request);

	public final boolean cancelCurrent() {
		return drainer.supersede(null);
	}

	protected abstract REQUEST takeNext(List<REQUEST> pendingRequests);

	final void runRequest(Object request, ResultHolder holder) {
		try {
			Executor executor = getCallbackExecutor();
			executor.execute(new RequestRunnable(this, request, holder));
		} catch (Throwable t) {
			// If the executor rejects the task, the error completes the holder so the drainer's
			// wait returns.
			holder.setError(t);
		}
	}

	protected abstract RESULT process(REQUEST request);

	final boolean hasPending() {
		synchronized (pendingRequests) {
			return pendingRequests.size() > 0;
		}
	}

	private final Executor getCallbackExecutor() {
		// Created lazily on first use.
		if (callbackExecutor == null) {
			new StringBuilder().append(name).append(".callback");
			callbackExecutor = ThreadPools.callbackExecutor();
		}
		return callbackExecutor;
	}

	final void notifyCancelled(REQUEST request) {
		getCallbackExecutor().execute(new CallbackRunnable(this, request, null, null, true));
	}

	final void notifyResult(REQUEST request, RESULT result, Throwable error) {
		getCallbackExecutor().execute(new CallbackRunnable(this, request, result, error, false));
	}

	protected void onCancelled(REQUEST request) {
	}

	protected abstract void onResult(REQUEST request, RESULT result);

	protected abstract void onError(REQUEST request, Throwable error);
}
