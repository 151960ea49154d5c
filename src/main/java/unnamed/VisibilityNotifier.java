/*
 * A Runnable that KeyboardVisibilityDetector posts, so VisibilityListener.onVisibilityChanged runs
 * later with the visibility fixed when posted.
 */
package unnamed;

final class VisibilityNotifier implements Runnable {
    final KeyboardVisibilityDetector detector;
    final VisibilityListener listener;
    final boolean visible;

    VisibilityNotifier(KeyboardVisibilityDetector paramKeyboardVisibilityDetector, VisibilityListener paramVisibilityListener, boolean paramBoolean) {
        this.detector = paramKeyboardVisibilityDetector;
        this.listener = paramVisibilityListener;
        this.visible = paramBoolean;
    }

    @Override
    public final void run() {
        this.listener.onVisibilityChanged(this.visible);
    }
}
