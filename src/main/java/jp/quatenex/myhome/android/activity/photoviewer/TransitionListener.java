package jp.quatenex.myhome.android.activity.photoviewer;

import jp.quatenex.myhome.android.activity.photoviewer.view.ScrollChangeListener;

/**
 * Drives the footer background transition from scroll events (shown once the text is scrolled
 * down, hidden back at its top); the flag keeps show and hide
 * strictly alternating.
 */
final class TransitionListener implements ScrollChangeListener {
    final PhotoViewerOverlay owner;

    private final Object lock;
    private boolean transitionStarted;

    TransitionListener(PhotoViewerOverlay owner) {
        this.owner = owner;
        lock = new Object();
        transitionStarted = false;
    }

    @Override
    public final void onScrolledDown() {
        synchronized (lock) {
            // Repeated show events while already shown are ignored, so the 500 ms fade does not
            // restart.
            if (!transitionStarted) {
                transitionStarted = true;
                owner.backgroundTransition.resetTransition();
                owner.backgroundTransition.startTransition(500);
            }
        }
    }

    @Override
    public final void onScrolledToTop() {
        synchronized (lock) {
            if (transitionStarted) {
                transitionStarted = false;
                owner.backgroundTransition.reverseTransition(500);
            }
        }
    }
}
