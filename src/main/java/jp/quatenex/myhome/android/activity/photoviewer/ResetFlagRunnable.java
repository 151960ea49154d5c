/*
 * Clears the overlay's suppressAutoHide flag; resetOverlay posts it with a 300 ms delay.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

final class ResetFlagRunnable implements Runnable {
    final PhotoViewerOverlay owner;

    ResetFlagRunnable(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.suppressAutoHide = false;
    }
}
