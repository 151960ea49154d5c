package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class TaskRunner {
	LooperTask task;
	boolean running;
	private final ExecutorService executor;

	/**
	 * Clears the running flag and always returns false.
	 */
	static boolean access$1800(TaskRunner runner) {
		runner.running = false;
		return false;
	}

	/**
	 * Clears the task reference and always returns null.
	 */
	static LooperTask access$2000(TaskRunner runner) {
		runner.task = null;
		return null;
	}

	public TaskRunner(String threadName) {
		this.executor = FourCcUtil.newExecutor(threadName);
	}

	public final void start(Loadable loadable, ErrorCallback listener) {
		start(Looper.myLooper(), loadable, listener);
	}

	public final void start(Looper looper, Loadable loadable,
			ErrorCallback errorCallback) {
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

	/**
	 * Cancels first because ExecutorService.shutdown lets a task that is already running finish.
	 */
	public final void shutdown() {
		if (this.running) {
			this.task.cancel();
		}
		this.executor.shutdown();
	}
}
