/*
 * Delivers a participant list to one listener when run; GroupCallRoomInfoManager posts it to the
 * main looper, so onParticipantsChanged runs there.
 */
package unnamed;

import java.util.List;

final class NotifyListRunnable implements Runnable {

	final GroupCallRoomInfoManager manager;

	final ParticipantListener listener;

	final List participants;

	NotifyListRunnable(GroupCallRoomInfoManager m, ParticipantListener listener, List<Participant> participants) {
		this.manager = m;
		this.listener = listener;
		this.participants = participants;
	}

    @Override
	public final void run() {
		this.listener.onParticipantsChanged(participants);
	}

}
