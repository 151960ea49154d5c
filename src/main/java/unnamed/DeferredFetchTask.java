/*
 * Runnable that closes every pooled connection and clears the selector's connections before
 * passing the resume flag to the scheduler, which then fetches or schedules.
 */
package unnamed;

final class DeferredFetchTask implements Runnable {
	final PollScheduler	owner;
	final boolean resume;

	DeferredFetchTask(final PollScheduler scheduler, final boolean resume) {
		owner = scheduler;
		this.resume = resume;
	}

	@Override
	public final void run() {
		ConnectionPool.getInstance().closeAllConnections();
		ConnectionSelector.getInstance().clearConnections();
		owner.runFetchOrSchedule(resume);
	}
}
