/*
 * Recycler listener that first offers each view leaving the screen to TimelineTab.refreshPostView.
 * Only when that returns false does it run the album and member checks.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.widget.AbsListView;

final class ScrapHeapListener implements AbsListView.RecyclerListener
{
    final GroupHomeActivity activity;

    ScrapHeapListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMovedToScrapHeap(View v) {
        if (!TimelineTab.refreshPostView(v)) {
            GroupAlbumController controller = this.activity.albumController;
            GroupAlbumController.isAlbumSupported();
            MemberTab memberTab = this.activity.memberTab;
            MemberTab.isHidden();
        }
    }
}
