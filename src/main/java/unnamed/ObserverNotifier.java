/*
 * A Runnable posted by KeyboardLayoutObserver.onLayout; it hands the observer's current root and
 * content rectangles to updateRects.
 */
package unnamed;

final class ObserverNotifier implements Runnable {
    final KeyboardLayoutObserver observer;

    ObserverNotifier(KeyboardLayoutObserver paramKeyboardLayoutObserver) {
        this.observer = paramKeyboardLayoutObserver;
    }

    @Override
    public final void run() {
        this.observer.detector.updateRects(this.observer.rootRect, this.observer.contentRect);
    }
}
