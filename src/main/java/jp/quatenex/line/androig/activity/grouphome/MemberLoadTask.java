/*
 * Loads the group's members off the main thread and shows them in the member tab. loadMembers
 * queries the members of the group's homeId, builds a HomeRecord for each cursor row and stores
 * any exception in error. onPostExecute then either shows that error or sets the members and
 * refreshes the adapter.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;

import unnamed.GroupChecker;
import unnamed.HomeRecord;
import unnamed.HomeRecord2;
import unnamed.MembershipQuery;
import unnamed.StringUtils;

final class MemberLoadTask extends AsyncTask {
    final MemberTab host;
    private String groupId;
    /**
     * Filled on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground completes and never for a cancelled task.
     */
    private ArrayList<HomeRecord> members = new ArrayList<HomeRecord>();
    private Exception error;

    MemberLoadTask(MemberTab memberTab) {
        host = memberTab;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadMembers();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        if (!host.activity.isFinishing()) {
            if (error != null) {
                host.host.showError(true, error);
            } else {
                host.loaded = true;
                host.memberView.setMembers(members);
                host.adapter.refresh();
                // An empty result for a known group triggers the access check; its return value is
                // not used here.
                if (members.size() == 0 && StringUtils.isNotEmpty(groupId)) {
                    GroupChecker.checkGroupAccess(groupId, host.activity);
                }
            }
        }
    }

    private Void loadMembers() {
        Cursor query = null;
        try {
            HomeRecord2 groupHomeRecord = host.host.getGroupData();
            groupId = groupHomeRecord.mid;
            query = MembershipQuery
                    .queryContactsByName(groupHomeRecord.homeId, (String) null);
            while (query.moveToNext()) {
                HomeRecord homeRecord = HomeRecord
                        .fromCursor(query);
                members.add(homeRecord);
            }
            // The cursor is closed on every exit path. Ordinary exceptions end up in error and the
            // method returns normally, while other throwables are rethrown after closing.
            if (query != null) {
                query.close();
                return null;
            }
            return null;
        } catch (Exception e) {
            error = e;
            if (query != null) {
                query.close();
                return null;
            }
            return null;
        } catch (Throwable th) {
            if (query != null) {
                query.close();
            }
            throw th;
        }
    }
}
