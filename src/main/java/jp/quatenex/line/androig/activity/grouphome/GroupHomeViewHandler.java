/*
 * Implements GroupHomeView for the tabs to call back into. It maps loading state, list reset,
 * footer sizing and error reporting onto the activity's list container, tab view and home record.
 * The load task calls hideProgress, reset and getListView in that order after a successful load.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.widget.ListView;

import jp.quatenex.grouphome.android.view.TabType;

import unnamed.CommentErrorHandler;
import unnamed.HomeRecord2;

final class GroupHomeViewHandler implements GroupHomeView
{
    final GroupHomeActivity activity;

    GroupHomeViewHandler(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final HomeRecord2 getGroupData()
    {
        return activity.homeRecord;
    }

    @Override
    public final void notifyDataChanged()
    {
        // A data change only turns the loading indicator on; hideProgress turns it off.
        activity.listContainer.setLoading(true);
    }

    @Override
    public final void hideProgress()
    {
        // Loading is turned off before the container resets.
        activity.listContainer.setLoading(false);
        activity.listContainer.reset();
    }

    @Override
    public final void showError(boolean isJoin, Exception e)
    {
        GroupHomeActivity activity = this.activity;
        FinishOnDismissListener listener = new FinishOnDismissListener(activity);
        GroupHomeCallback callback = new GroupHomeCallback(activity, isJoin, listener);
        // The callback gets isJoin and a listener that finishes the activity when its dialog is
        // dismissed.
        CommentErrorHandler.handle(e, callback);
    }

    @Override
    public final void reset()
    {
        // Returns the list to its first row.
        activity.listContainer.setSelection(0);
    }

    @Override
    public final void updateFooter(boolean visible, boolean hasImage, int height)
    {
        // Visible with an image: the footer uses the container's own footer height and the height
        // argument becomes 0. Visible with no image: the first value fills the space left, e.g. a
        // 1200px container with a 400px header and a 100px bottom gives 700, paired with the
        // shared footerHeight. Hidden: both values are 0 and height passes through unchanged.
        int i = 0;
        int footerH = 0;
        if (visible) {
            if (hasImage) {
                footerH = activity.listContainer.getFooterHeight();
                height = 0;
                i = footerH;
            } else {
                i = activity.listContainer.getHeight() - activity.listContainer.getHeaderHeight() - activity.listContainer.getBottomHeight();
                footerH = GroupHomeActivity.footerHeight;
            }
        } else {
            i = 0;
            footerH = 0;
        }
        activity.listContainer.setFooterHeight(i, footerH, height);
    }

    @Override
    public final ListView getListView()
    {
        return activity.listContainer.getListView();
    }

    @Override
    public final void setLoading(boolean loading)
    {
        // true clears the note tab's new badge and false clears the album tab's; neither call sets
        // a badge.
        activity.tabView.setTabNewBadge(loading ? TabType.TAB_NOTE : TabType.TAB_ALBUM, false);
    }
}
