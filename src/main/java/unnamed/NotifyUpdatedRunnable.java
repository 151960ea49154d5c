package unnamed;

/**
 * Posted to the main looper so onMemberStateChanged always runs on the main thread.
 */
final class NotifyUpdatedRunnable implements Runnable {

	final GroupCallRoomInfoManager manager;

	final ParticipantListener listener;

	NotifyUpdatedRunnable(GroupCallRoomInfoManager manager, ParticipantListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

    @Override
	public final void run() {
		this.listener.onMemberStateChanged();
	}

}
