/*
 * Runs work on an executor built by FourCcUtil.newExecutor. Plain jobs go through submit or
 * execute, while start wraps a Loadable in a LooperTask, keeps it in task and sets running to
 * true. cancel and shutdown act on that task.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskRunner {
	LooperTask task;
	boolean running;
	private final ExecutorService executor;

	/**
	 * Clears running and returns the false just stored.
	 */
	static boolean access$1800(TaskRunner runner) {
		runner.running = false;
		return false;
	}

	static LooperTask access$2000(TaskRunner runner) {
		runner.task = null;
		return null;
	}

	private static TaskRunner sharedInstance;

	public TaskRunner(String threadName) {
		this.executor = FourCcUtil.newExecutor(threadName);
	}

	/** The shared runner for one-off background jobs; its single thread runs them in order. */
	public static synchronized TaskRunner getInstance() {
		if (sharedInstance == null) {
			sharedInstance = new TaskRunner("TaskRunner");
		}
		return sharedInstance;
	}

	public final Future<?> submit(Runnable job) {
		return this.executor.submit(job);
	}

	/** Runs the job on the shared runner's thread. */
	public static void execute(Runnable job) {
		getInstance().executor.execute(job);
	}

	public final void start(Loadable loadable, ErrorCallback listener) {
		// Uses the calling thread's Looper, which is null on a thread without one.
		start(Looper.myLooper(), loadable, listener);
	}

	public final void start(Looper looper, Loadable loadable,
			ErrorCallback errorCallback) {
		// running is set before the task is submitted, so isRunning reports true as soon as start
		// returns.
		this.running = true;
		this.task = new LooperTask(this, looper, loadable, errorCallback);
		this.executor.submit(this.task);
	}

	public final boolean isRunning() {
		return this.running;
	}

	public final void cancel() {
		this.task.cancel();
	}

	public final void shutdown() {
		if (this.running) {
			this.task.cancel();
		}
		// After this the executor accepts no new jobs, so submit and start then throw
		// RejectedExecutionException.
		this.executor.shutdown();
	}
}
