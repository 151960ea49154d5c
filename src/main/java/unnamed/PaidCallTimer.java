/*
 * Process-wide holder for the paid-call minute timer and its counters. getInstance creates the
 * single instance on first use. startTimer runs a task every minute on a scheduler built with the
 * ThreadPools thread factory, replacing any earlier schedule. stopTimer halts the schedule, and
 * reset also clears the counters, call info and view. The public fields are shared state that
 * callers write and that only reset clears.
 */
package unnamed;

import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.util.ThreadPoolScheduler;
import jp.quatenex.line.androig.util.ThreadPools;

public class PaidCallTimer {

	/**
	 * volatile so that the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile PaidCallTimer instance = null;

	private PaidCallTimer() {
	}

	public static PaidCallTimer getInstance() {
		if (instance == null) {
			synchronized (PaidCallTimer.class) {
				if (instance == null) {
					instance = new PaidCallTimer();
				}
			}
		}
		return instance;
	}

	public int remainingMinutes;
	public int elapsedMinutes;
	public int pendingCount = 0;
	public boolean chargeNotified = false;
	public PaidCallInfo paidCallInfo;
	public TextView timerView;

	private ScheduledExecutorService timerExecutor;
	private boolean timerRunning = false;

	public final boolean isTimerRunning() {
		return timerRunning;
	}

	public final void startTimer(Runnable runnable) {
		// An earlier schedule is shut down first, so restarting does not leave the old schedule
		// running alongside the new one.
		if (timerExecutor != null && !timerExecutor.isShutdown()) {
			timerExecutor.shutdown();
		}
		timerExecutor = new ThreadPoolScheduler(
				ThreadPools.getThreadFactory());
		timerRunning = true;
		// Runs the task once a minute
		timerExecutor.scheduleAtFixedRate(runnable, 0,
				60000L, TimeUnit.MILLISECONDS);
	}

	public final void stopTimer() {
		timerRunning = false;
		if (timerExecutor != null && !timerExecutor.isShutdown()) {
			timerExecutor.shutdown();
		}
		timerExecutor = null;
	}

	public final void reset() {
		if (timerExecutor != null && !timerExecutor.isShutdown()) {
			timerExecutor.shutdown();
		}
		timerExecutor = null;
		remainingMinutes = 0;
		elapsedMinutes = 0;
		pendingCount = 0;
		timerRunning = false;
		chargeNotified = false;
		paidCallInfo = null;
		timerView = null;
	}

	/**
	 * Readies the timer for a new call: a timer left running by an earlier call is stopped and
	 * every counter starts again from zero.
	 */
	public final void prepare() {
		reset();
	}

	/**
	 * True when either the call info or the view is missing, as it is right after reset.
	 */
	public final boolean isIncomplete() {
		return (paidCallInfo == null) || (timerView == null);
	}
}
