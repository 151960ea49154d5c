/*
 * A Runnable that KeyboardVisibilityDetector posts to its Handler, so
 * LayoutListener.onLayoutChanged runs later. The listener and both rectangles are fixed at the
 * moment of posting.
 */
package unnamed;

import android.graphics.Rect;

final class LayoutNotifier implements Runnable {
    final Rect visibleRect;
    final KeyboardVisibilityDetector detector;
    final Rect keyboardRect;
    final LayoutListener listener;

    LayoutNotifier(KeyboardVisibilityDetector paramKeyboardVisibilityDetector, LayoutListener paramLayoutListener, Rect paramRect1, Rect paramRect2) {
        this.detector = paramKeyboardVisibilityDetector;
        this.listener = paramLayoutListener;
        this.visibleRect = paramRect1;
        this.keyboardRect = paramRect2;
    }

    @Override
    public final void run() {
        this.listener.onLayoutChanged(this.visibleRect, this.keyboardRect);
    }
}
