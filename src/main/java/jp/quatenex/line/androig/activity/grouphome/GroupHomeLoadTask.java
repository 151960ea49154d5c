/*
 * Loads the home record and its display data off the UI thread. The background step waits
 * delayMillis, finds the record from the activity's params, and fills title and member count or
 * contact on the activity; any exception is kept in error. onPostExecute then either finishes the
 * activity, with an alert if nothing had loaded yet, or refreshes the tabs and resets the list. It
 * clears activity.loadTask at the end so another load can start.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.os.AsyncTask;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.activity.AlertActivity;

import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatRoom;
import unnamed.ContactDao2;
import unnamed.GroupHomeDao;
import unnamed.GroupHomeSync;
import unnamed.GroupTable;
import unnamed.MemberStatus;

final class GroupHomeLoadTask
        extends AsyncTask<Void, Void, Void>
{
    /**
     * Set before execute; zero or less starts the load at once.
     */
    long delayMillis;
    /**
     * Written on the background thread and read in onPostExecute once the task completes.
     */
    Exception error;
    final GroupHomeActivity activity;

    GroupHomeLoadTask(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void... arg0)
    {
        return loadGroupInfo();
    }

    @Override
    protected final void onPostExecute(Void arg0) {
        super.onPostExecute(arg0);
        if (this.error != null) {
            // The alert and hiding the progress frame happen only when no earlier load succeeded;
            // a failed reload just finishes the screen.
            if (!activity.loaded) {
                activity.findViewById(R.id.progress_frame).setVisibility(View.GONE);
                AlertActivity.show(activity, activity.getString(R.string.grouphome_view_info_cannot_load));
            }
            activity.finish();
        } else {
            activity.loaded = true;
            activity.refreshTabs();
            activity.groupHomeView.hideProgress();
            activity.groupHomeView.reset();
            activity.groupHomeView.getListView();
        }
        // Cleared on both paths, so a failed or finished task never blocks the next load.
        activity.loadTask = null;
    }

    private Void loadGroupInfo()
    {
        // An interrupted sleep is ignored and the load goes on.
        if (0L < this.delayMillis) {
            try {
                Thread.sleep(this.delayMillis);
            } catch (InterruptedException e) {
                // nop
            }
        }
        try {
            // groupMid takes priority; groupId is tried only when groupMid is null.
            if (this.activity.params.groupMid != null) {
                this.activity.homeRecord = GroupHomeSync.findHome(this.activity.params.groupMid);
            } else if (this.activity.params.groupId != null) {
                this.activity.homeRecord = GroupHomeDao.findByMid(this.activity.params.groupId);
                // When no home is stored for the id, isMember is set, and the group table reports
                // the MEMBER role, a home is inserted and then read back. A failed insert leaves
                // homeRecord null.
                if (this.activity.homeRecord == null && this.activity.params.isMember) {
                    ChatRoom chatRoom = GroupTable.getGroup(this.activity.params.groupId);
                    if (chatRoom != null && chatRoom.getRole() == MemberStatus.MEMBER) {
                        if (GroupHomeDao.insertHome(this.activity.params.groupId, false)) {
                            this.activity.homeRecord = GroupHomeDao.findByMid(this.activity.params.groupId);
                        }
                    }
                }
            }
            // If no record was found, this dereference throws, and the catch below sends the task
            // down the error path.
            if (this.activity.homeRecord.isGroup) {
                ChatRoom chatRoom2 = GroupTable.getGroup(this.activity.homeRecord.mid);
                // The group's notes become the title, or an empty string when the group is not in
                // the table; memberCount is left unchanged when no chat info is cached.
                this.activity.title = chatRoom2 != null ? chatRoom2.getNotes() : "";
                ChatInfo chatInfo = ChatInfoCache.getInstance().getOrLoadLocal(this.activity.homeRecord.mid);
                if (chatInfo != null) {
                    this.activity.memberCount = chatInfo.getMemberCount();
                }
            } else {
                this.activity.contact = ContactDao2.loadContact(this.activity.homeRecord.mid);
                if (this.activity.contact != null) {
                    this.activity.title = this.activity.contact.getDisplayName();
                } else {
                    this.activity.title = "unknown";
                }
            }
            // The first flag is cleared as soon as it is seen, so later loads read it as false.
            if (this.activity.homeRecord.isFirst) {
                GroupHomeDao.clearFirstFlag(this.activity.homeRecord.homeId);
            }
        } catch (Exception e) {
            this.error = e;
        }
        return null;
    }
}
