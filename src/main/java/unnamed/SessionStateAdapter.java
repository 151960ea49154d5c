package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * Keeps a group call room's member maps in step with the group's membership while the call
 * runs: joined members are added as not yet in the call, members that left or were removed are
 * dropped, and the room's listeners get the new list.
 */
final class SessionStateAdapter implements ContactsListener {

    final GroupCallRoomInfoManager manager;

    SessionStateAdapter(GroupCallRoomInfoManager manager) {
        this.manager = manager;
    }

    /** Members that joined the session by id: the room's own update path. */
    @Override
    public final void onAdded(List<String> ids) {
        if (ids != null && !ids.isEmpty()) {
            manager.updateMembers(ids.toArray(new String[ids.size()]));
        }
    }

    /** Members that joined the group; they count as not in the call until the session says so. */
    @Override
    public final void onContacts(List<ParticipantInfo> participants) {
        if (participants == null || participants.isEmpty()) {
            return;
        }
        boolean changed = false;
        synchronized (manager.lock) {
            for (ParticipantInfo info : participants) {
                String userId = info != null ? info.getUserId() : null;
                if (TextUtils.isEmpty(userId) || manager.connectedUsers.containsKey(userId)
                        || manager.disconnectedUsers.containsKey(userId) || manager.temporaryUsers.containsKey(userId)) {
                    continue;
                }
                manager.addDisconnectedUser(new SessionUser(info));
                changed = true;
            }
            if (changed) {
                manager.participantList = null;
            }
        }
        if (changed) {
            manager.notifyParticipantList();
        }
    }

    /** Members that left the group or were removed from it. */
    @Override
    public final void onRemoved(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        boolean changed = false;
        synchronized (manager.lock) {
            for (String userId : ids) {
                if (TextUtils.isEmpty(userId)) {
                    continue;
                }
                changed |= manager.connectedUsers.remove(userId) != null;
                changed |= manager.disconnectedUsers.remove(userId) != null;
                changed |= manager.temporaryUsers.remove(userId) != null;
            }
            if (changed) {
                manager.participantList = null;
            }
        }
        if (changed) {
            manager.notifyParticipantList();
        }
    }
}
