/*
 * Refreshes the call screen's title from the current room whenever the member grid's data changes,
 * showing the room name with connected and total counts.
 */
package jp.quatenex.line.androig.groupcall;

import android.database.DataSetObserver;

import unnamed.GroupCallController;
import unnamed.GroupCallRoomInfoManager;

final class ParticipantDataObserver extends DataSetObserver {
    final GroupCallActivity activity;

    ParticipantDataObserver(GroupCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        super.onChanged();

        GroupCallRoomInfoManager currentRoom = GroupCallController.getInstance().getRoomInfo();

        // Without room info, nothing is updated.
        if (currentRoom != null) {
            String title = currentRoom.getRoomName();
            int totalCount = currentRoom.getTotalCount();
            int connectedCount = currentRoom.getConnectedCount();
            activity.callView.setTitle(title, connectedCount, totalCount);
            // Invite stays enabled only while some members are not connected: 3 of 5 connected
            // enables it, 5 of 5 disables it.
            activity.callView.setEnabledInvitationButton(connectedCount != totalCount);
        }
    }
}
