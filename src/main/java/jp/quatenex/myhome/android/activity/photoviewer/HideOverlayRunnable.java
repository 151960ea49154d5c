/*
 * Runnable that hides the overlay with animation, handed to the permission dialog for the comment
 * area.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

final class HideOverlayRunnable implements Runnable {
    final PhotoViewerOverlay owner;

    HideOverlayRunnable(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.hideOverlay(true);
    }
}
