/*
 * Holds an HTTP request and the Future of its execution so both can be stopped together. Cancel
 * hands the work to ThreadPools, and isPending reports state under the same lock.
 */
package unnamed;

import java.util.concurrent.Future;

import org.apache.http.client.methods.HttpRequestBase;

import jp.quatenex.line.androig.util.ThreadPools;

public final class CancellableRequest<T> {
	private boolean cancelled;

	public HttpRequestBase request;
	public Future<T> future;
	public CancellableRequest(HttpRequestBase request, Future<T> future) {
		this.request = request;
		this.future = future;
	}

	/**
	 * Abort runs later on a pool thread, but cancelled is set at once. isPending therefore turns
	 * false before the abort has actually run.
	 */
	public final synchronized void cancel(final boolean mayInterruptIfRunning) {
		ThreadPools.execute(new AbortRunnable(this, mayInterruptIfRunning));
		cancelled = true;
	}

	/**
	 * A request is pending only while it has not been cancelled here and its future has not
	 * completed.
	 */
	public final synchronized boolean isPending() {
		return !cancelled && !future.isDone();
	}
}
