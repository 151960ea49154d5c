/*
 * Shows the post popup menu for a post beside an anchor view; it runs after the share permission
 * dialog.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.DisplayUtils;

final class PopupRunnable implements Runnable {
    final PhotoViewerOverlay owner;
    final Post model;
    final View anchorView;

    PopupRunnable(PhotoViewerOverlay owner, Post model, View anchorView) {
        this.owner = owner;
        this.model = model;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        final int popupX = DisplayUtils.dpToPx(-10f);
        final int yOffset = -DisplayUtils.dpToPx(24f);
        final int marginTop = DisplayUtils.dpToPx(8f + 60f);
        // Negative offsets move the popup up and left. For example, at 1 px per dp an anchor 48
        // high gives y = -(48+68-24) = -92.
        final int popupY = (anchorView.getMeasuredHeight() + marginTop + yOffset) * -1;
        owner.popupMenu.show(model, anchorView, popupX, popupY, false);
    }
}
