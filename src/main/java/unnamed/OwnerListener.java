package unnamed;

/**
 * Listener registered with {@link ListenerRegistry} on behalf of the scheduler.
 */
final class OwnerListener implements RegistryListener {
	/**
	 * Registered once per scheduler, from the PollScheduler constructor.
	 */
	final PollScheduler owner;

	OwnerListener(final PollScheduler scheduler) {
		owner = scheduler;
	}
}
