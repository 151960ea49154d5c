/*
 * Forwards each scroll offset to both the timeline post list and the album items so they track the
 * same position; both must already exist when scrolling starts.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.grouphome.android.view.ScrollListener;

final class GroupHomeScrollCallback implements ScrollListener
{
    final GroupHomeActivity activity;

    GroupHomeScrollCallback(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int i) {
        activity.timelineTab.postList.updateScroll(i);
        activity.albumController.albumItems.updateScroll(i);
    }
}
