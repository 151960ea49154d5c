/*
 * Listens for the root layout reporting a scroll edge and re-runs the overlay's body sizing only
 * at the bottom edge.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.myhome.android.activity.photoviewer.view.OnPhotoViewerLayoutChangeListener;

final class ScrollEdgeListener implements OnPhotoViewerLayoutChangeListener {
    final PhotoViewerOverlay owner;

    ScrollEdgeListener(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollEdge(boolean atBottom) {
        if (atBottom) {
            owner.adjustBodyLayout();
        }
    }
}
