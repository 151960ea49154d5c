/*
 * Member tab of the group home screen. It registers a GroupEventListener for twelve contact and
 * group event types and loads members through MemberLoadTask into a MemberListView shown by
 * MemberAdapter. startLoading marks the tab active and loads only when no members are shown yet.
 * onResume reloads only while the tab is active, and stopLoading and onPause cancel any running
 * load.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeListAdapter;
import jp.quatenex.grouphome.android.view.member.MemberListView;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ContactEventBus;
import unnamed.DisplayUtils;
import unnamed.RequestType3;
import unnamed.TaskUtils;

public final class MemberTab extends GroupHomeTab {
    /**
     * Footer margin of 80 dp converted to pixels, passed to the host each time the tab starts
     * loading.
     */
    public static final int ITEM_MARGIN = DisplayUtils.dpToPx(80.0f);
    /**
     * Event types the listener is registered for in onCreate; GroupEventListener decides for each
     * event whether to clear the list or reload it.
     */
    private final RequestType3[] pushTypes = new RequestType3[]{RequestType3.UPDATE_PROFILE, RequestType3.NOTIFIED_UPDATE_PROFILE, RequestType3.INVITE_INTO_GROUP, RequestType3.NOTIFIED_INVITE_INTO_GROUP, RequestType3.CANCEL_INVITATION_GROUP, RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP, RequestType3.ACCEPT_GROUP_INVITATION, RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION, RequestType3.NOTIFIED_LEAVE_GROUP, RequestType3.KICKOUT_FROM_GROUP, RequestType3.NOTIFIED_KICKOUT_FROM_GROUP, RequestType3.LEAVE_GROUP};
    final Activity activity;
    final GroupHomeView host;
    final MemberAdapter adapter;
    final MemberListView memberView;
    final GroupEventListener eventListener;

    MemberLoadTask loadTask;
    /**
     * True between startLoading and stopLoading; only then does onResume reload.
     */
    boolean resumed = false;
    /**
     * Set by MemberLoadTask after a successful load.
     */
    boolean loaded;

    public MemberTab(Activity activity, GroupHomeView host) {
        this.activity = activity;
        this.host = host;
        adapter = new MemberAdapter(this);
        memberView = new MemberListView(
                new MemberActionListener2(this));
        eventListener = new GroupEventListener(this);
    }

    @Override
    public final void onCreate() {
        ContactEventBus.getInstance().register(eventListener, pushTypes);
    }

    @Override
    public final void onResume() {
        if (resumed) {
            startMemberLoad();
        }
    }

    @Override
    public final void onPause() {
        cancelLoad();
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public final void startLoading() {
        resumed = true;
        if (memberView.getCount() == 0) {
            startMemberLoad();
        }
        host.updateFooter(true, false, ITEM_MARGIN);
    }

    @Override
    public final void stopLoading() {
        resumed = false;
        cancelLoad();
    }

    @Override
    public final void onWriteRequested() {

    }

    @Override
    public final void onRefresh() {

    }

    public static boolean isHidden() {
        return false;
    }

    @Override
    public final void onScrollChanged(int headerHeight) {

    }

    @Override
    public final BaseAdapter getAdapter() {
        return adapter;
    }

    final void startMemberLoad() {
        // A new task starts unless one is running and group data exists; with no group data, a new
        // task starts even while another is still running.
        if (TaskUtils.isRunning(loadTask) && host.getGroupData() != null) {
            // skip
        } else {
            loadTask = new MemberLoadTask(this);
            loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
        }
    }

    private void cancelLoad() {
        if (TaskUtils.isRunning(loadTask)) {
            // cancel(true) lets AsyncTask interrupt the worker thread, and the cancelled task then
            // skips onPostExecute.
            loadTask.cancel(true);
        }
    }
}
