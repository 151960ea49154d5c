/*
 * Timeline tab of the group home screen. Posts are kept in a PostListWithFooter, and the tab's
 * list adapter is a DelegatingAdapter that is refreshed after each change. startPostLoad runs a
 * FeedLoadTask on the background executor, and PostNavigator opens posts for viewing or editing
 * and handles their activity results. Writing checks the join status before PostWriteActivity
 * opens. After list changes, refreshPostList and updateLoadMoreState recompute the footer state
 * and pass the matching layout to the host.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeListAdapter;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.myhome.android.activity.PostIntentHelper;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.FooterState;
import unnamed.GroupChecker;
import unnamed.HomeImageLoader;
import unnamed.HomeRecord2;
import unnamed.PostLayoutOption;
import unnamed.PostListWithFooter;
import unnamed.PostNavigator;
import unnamed.RecyclableView;
import unnamed.TaskUtils;

public final class TimelineTab extends GroupHomeTab {
    /**
     * Footer margin of 40 dp in pixels, used whenever the host footer is shown.
     */
    public static final int BUTTON_MARGIN = DisplayUtils.dpToPx(40.0f);

    final Activity activity;
    final GroupHomeView host;
    final PostShareType groupPostInfo;
    final DelegatingAdapter adapterListener;
    final PostNavigator postAdapter;
    final HomeImageLoader postBinder;
    final PostListWithFooter postList;

    PostLoadTask headerLoadTask;
    FeedLoadTask loadTask;
    /**
     * When true and the list is empty, the footer shows EMPTY; when false, startLoading always
     * fetches.
     */
    boolean hasPosts;

    public TimelineTab(Activity activity, HomeImageLoader homeImageLoader,
            GroupHomeView groupHomeActivity, PostShareType postShareType) {
        this.activity = activity;
        host = groupHomeActivity;
        postBinder = homeImageLoader;
        groupPostInfo = postShareType;
        PostClickHandler postClickHandler = new PostClickHandler(activity, this,
                postBinder);
        adapterListener = new DelegatingAdapter(this);
        postAdapter = new PostNavigator(this.activity,
                PostShareType.GROUPHOME, new PostActionListener(this),
                groupPostInfo);
        // The empty state offers a write action that goes through onWriteRequested and its join
        // checks.
        postList = new PostListWithFooter(this.activity, 9, PostLayoutOption.NO_FOOTER, postClickHandler, new PullToRefreshListener(this));
        postList.setEmptyAction(R.string.post_list_empty_helper_text, R.string.grouphome_helper_write_message, new WriteClickListener(this));
    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {
        cancelPostLoad();
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 12951901 is the request code passed to PostWriteActivity.startForGroup in
        // onWriteRequested. A returned post goes to the top of the list and the host is reset. The
        // result counts as handled even when no post comes back.
        if (requestCode == 12951901) {
            Post post = PostIntentHelper.getPost(data);
            if (post != null) {
                postList.insertPost(0, post);
                refreshPostList();
                adapterListener.refresh();
                host.reset();
            }
            return true;
        } else if (postAdapter.handleActivityResult(requestCode, resultCode, data)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void startLoading() {
        HomeRecord2 groupHomeRecord = host.getGroupData();
        boolean hasNewNote = groupHomeRecord != null ? groupHomeRecord.isNoteNewFlag : false;
        // Example: with hasPosts true and no new-note flag, nothing is fetched, and an empty list
        // only gets its footer and adapter refreshed. A missing group record counts as no new
        // note.
        if (!hasPosts || hasNewNote) {
            host.notifyDataChanged();
            startPostLoad();
        } else if (postList.getPostCount() == 0) {
            host.hideProgress();
            refreshPostList();
            adapterListener.refresh();
        }
        // Runs on every path so the host footer matches the current footer state.
        updateLoadMoreState();
    }

    @Override
    public final void onReload() {
        HomeRecord2 groupHomeRecord = host.getGroupData();
        // Reload fetches only when the group record flags a new note, and resets the host before
        // notifying it.
        if (groupHomeRecord != null && groupHomeRecord.isNoteNewFlag) {
            host.reset();
            host.notifyDataChanged();
            startPostLoad();
        } else if (postList.getPostCount() == 0) {
            host.hideProgress();
            refreshPostList();
            adapterListener.refresh();
        }
    }

    @Override
    public final void stopLoading() {
        cancelPostLoad();
    }

    @Override
    public final void onWriteRequested() {
        boolean canWrite;
        HomeRecord2 groupHomeRecord = host.getGroupData();
        if (groupHomeRecord == null) {
            canWrite = false;
        } else {
            // Join status 0 allows writing. Status 1 shows an alert whose click finishes the
            // activity, 2 and 3 show plain alerts, and any other non-zero value denies without an
            // alert. Non-group records are checked as GroupType.SINGLE.
            int joinStatus = GroupChecker.checkJoinStatus(groupHomeRecord.mid,
                    groupHomeRecord.isGroup ? GroupType.GROUP : GroupType.SINGLE);
            if (joinStatus != 0) {
                if (joinStatus == 1) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.grouphome_failure_cannot_write_post),
                            new ActivityFinishOnDialogClick(activity));
                } else if (joinStatus == 2) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.grouphome_failure_cannot_write_post_to_contacts), null);
                } else if (joinStatus == 3) {
                    DialogUtils.showAlert(activity,
                            activity.getString(R.string.grouphome_failure_cannot_write_post_already_added_contacts), null);
                }
                canWrite = false;
            } else {
                canWrite = true;
            }
        }
        if (canWrite) {
            // The new post returns to onActivityResult under the same request code.
            PostWriteActivity.startForGroup(activity, 12951901, host.getGroupData().homeId, null);
        }
    }

    @Override
    public final void onRefresh() {
        startPostLoad();
    }

    /**
     * Recycles a RecyclableView and returns true; null or any other view returns false.
     */
    public static boolean refreshPostView(View view) {
        if (view == null || !(view instanceof RecyclableView)) {
            return false;
        }
        ((RecyclableView) view).recycle();
        return true;
    }

    @Override
    public final void onScrollChanged(int headerHeight) {

    }

    @Override
    public final BaseAdapter getAdapter() {
        return adapterListener;
    }

    public final void updatePost(Post post, boolean flag) {
        postAdapter.openPostEnd(post, flag, false);
    }

    public final void updatePostAt(Post post, boolean flag, int position) {
        postAdapter.openEditPost(post, flag, position);
    }

    final void startPostLoad() {
        // Same rule as MemberTab: a running task blocks a new one only while group data exists.
        if (TaskUtils.isRunning(loadTask) && host.getGroupData() != null) {
            // skip
        } else {
            loadTask = new FeedLoadTask(this);
            loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
        }
    }

    private void cancelPostLoad() {
        if (TaskUtils.isRunning(loadTask)) {
            // Progress is hidden only when a running load was actually cancelled.
            loadTask.cancel(true);
            host.hideProgress();
        }
    }

    final void refreshPostList() {
        // Example: a count of 0 with hasPosts true gives EMPTY; a count of 0 with hasPosts false,
        // or any count above 0, gives MORE.
        if (postList.getPostCount() <= 0 && hasPosts) {
            postList.setFooterState(FooterState.EMPTY);
        } else {
            postList.setFooterState(FooterState.MORE);
        }
        updateLoadMoreState();
    }

    final void updateLoadMoreState() {
        // Only MORE with read-more already shown passes false and a zero margin. Every other case
        // keeps BUTTON_MARGIN, and only non-MORE states set the second flag.
        switch (postList.getFooterState()) {
            case MORE:
                if (postList.isReadMoreShown()) {
                    host.updateFooter(false, false, 0);
                    return;
                } else {
                    host.updateFooter(true, false, BUTTON_MARGIN);
                    return;
                }
            default:
                host.updateFooter(true, true, BUTTON_MARGIN);
                return;
        }
    }
}
