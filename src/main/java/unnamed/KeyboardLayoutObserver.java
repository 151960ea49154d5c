/*
 * Feeds layout changes of the window's content view into a KeyboardVisibilityDetector and
 * registers itself as a global layout listener when built. onGlobalLayout reads the root and
 * content view frames and calls updateRects directly. onLayout takes the content bounds as
 * arguments and posts an ObserverNotifier to the main thread. Both paths fill the same rootRect
 * and contentRect, which the notifier reads only when it runs. After detach, both callbacks return
 * at once.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.quatenex.line.androig.customview.ime.ContentLayoutListener;

final class KeyboardLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener, ContentLayoutListener {
    private View contentView;
    KeyboardVisibilityDetector detector;
    private Handler handler;
    private View rootView;
    final Rect contentRect;
    final Rect rootRect;

    KeyboardLayoutObserver(KeyboardVisibilityDetector paramKeyboardVisibilityDetector) {
        this.detector = paramKeyboardVisibilityDetector;
        this.rootView = paramKeyboardVisibilityDetector.rootView;
        this.contentView = paramKeyboardVisibilityDetector.contentView;
        this.rootRect = new Rect();
        this.contentRect = new Rect();
        this.handler = new Handler(Looper.getMainLooper());
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        if ((this.detector == null) || (this.rootView == null)) {
            return;
        }
        if (this.contentView != null) {
            this.rootRect.set(this.rootView.getLeft(), this.rootView.getTop(), this.rootView.getRight(), this.rootView.getBottom());
            this.contentRect.set(this.contentView.getLeft(), this.contentView.getTop(), this.contentView.getRight(), this.contentView.getBottom());
            this.detector.updateRects(this.rootRect, this.contentRect);
        }
    }

    @Override
    public final void onLayout(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        if ((this.detector == null) || (this.rootView == null)) {
            return;
        }
        if (this.contentView != null) {
            this.rootRect.set(this.rootView.getLeft(), this.rootView.getTop(), this.rootView.getRight(), this.rootView.getBottom());
            // Posting runs updateRects after this call returns. If several onLayout calls come
            // first, each queued notifier reads the latest values, not those of its own call.
            this.contentRect.set(paramInt1, paramInt2, paramInt3, paramInt4);
            if (this.handler != null) {
                this.handler.post(new ObserverNotifier(this));
            }
        }
    }

    final void detach() {
        if (this.contentView != null) {
            // removeOnGlobalLayoutListener exists from API 16; older releases only offer
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= 16) {
                this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            this.contentView = null;
        }
        this.detector = null;
        this.rootView = null;
        if (this.handler != null) {
            // A notifier posted before detach would read the cleared detector.
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }
}
