/*
 * Judges whether the soft keyboard is shown by how much of the window the content view leaves
 * uncovered, and reports visibility changes and keyboard sizes to optional listeners.
 * KeyboardLayoutObserver supplies the root and content rectangles through updateRects.
 * WindowInsetsListener fills stableInsets so the bottom system inset is not taken for a keyboard.
 * Measured sizes go into KeyboardAreaCache keyed by the window rectangle. Listener calls are
 * posted on a Handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class KeyboardVisibilityDetector {
    final Rect stableInsets;
    final View contentView;
    final View rootView;

    private KeyboardLayoutObserver layoutObserver;
    private VisibilityListener visibilityListener;
    private LayoutListener layoutListener;
    private boolean keyboardVisible;
    private final WeakReference<Context> contextRef;
    private final Handler handler;
    private final Rect windowRect;
    private final Rect contentRect;
    private final Rect keyboardRect;
    private WindowInsetsListener insetsListener;

    private KeyboardVisibilityDetector(Context context, Window window, byte unused) {
        this.keyboardVisible = false;
        this.contextRef = new WeakReference<>(context);
        // new Handler() binds to the constructing thread's Looper, so the detector must be built
        // on a Looper thread, and listeners are called on that thread.
        this.handler = new Handler();
        this.contentView = window.getDecorView().findViewById(android.R.id.content);
        this.rootView = this.contentView.getRootView();
        this.windowRect = new Rect();
        this.contentRect = new Rect();
        this.keyboardRect = new Rect();
        this.stableInsets = new Rect(0, 0, 0, 0);

        this.insetsListener = new WindowInsetsListener(this);
        if (this.layoutObserver != null) {
            this.layoutObserver.detach();
        }
        this.layoutObserver = new KeyboardLayoutObserver(this);
        ViewInsetsHelper.setOnApplyWindowInsetsListener(this.rootView, this.insetsListener);
        this.resetRects();
    }

    public KeyboardVisibilityDetector(Context context, Window window) {
        this(context, window, (byte) 0);
    }

    public final void setVisibilityListener(VisibilityListener paramVisibilityListener) {
        this.visibilityListener = paramVisibilityListener;
    }

    public final void setLayoutListener(LayoutListener paramLayoutListener) {
        this.layoutListener = paramLayoutListener;
    }

    /**
     * Returns a rectangle of keyboardRect's width and height anchored at the window's bottom-left
     * corner. It is null when no size is cached and the window or content rectangle is still
     * empty.
     */
    private Rect computeKeyboardRect() {
        boolean foundRect = true;
        if (this.keyboardRect.isEmpty()) {
            KeyboardAreaCache cache = KeyboardAreaCache.getInstance();
            Rect keyboardArea = this.keyboardRect;
            Rect windowRect = this.windowRect;
            if (!cache.getKeyboardArea(windowRect, keyboardArea)) {
                if (this.windowRect.isEmpty() || this.contentRect.isEmpty()) {
                    foundRect = false;
                    if (!foundRect) {
                        return null;
                    }
                } else {
                    // Estimate the keyboard as a share of the height: 25% in landscape, 35% in portrait
                    int contentHeight;
                    int heightThresholdPercentage;
                    // contentHeight receives the percentage and heightThresholdPercentage the
                    // distance from content top to window bottom. A 1920x1080 window with content
                    // top 0 gives 1080 * 25 / 100 = 270.
                    contentHeight = this.windowRect.width() > this.windowRect.height() ? 25 : 35;
                    heightThresholdPercentage = this.windowRect.bottom - this.contentRect.top;
                    this.keyboardRect.set(0, 0, this.contentRect.width(), heightThresholdPercentage * contentHeight / 100);
                }
            }
        }

        return new Rect(this.windowRect.left, this.windowRect.bottom - this.keyboardRect.height(), this.windowRect.left + this.keyboardRect.width(), this.windowRect.bottom);
    }

    public final void dispose() {
        if (this.layoutObserver != null) {
            this.layoutObserver.detach();
            this.layoutObserver = null;
        }
        if (this.insetsListener != null) {
            this.insetsListener.clear();
            this.insetsListener = null;
        }
        ViewInsetsHelper.setOnApplyWindowInsetsListener(this.rootView, null);
    }

    private void resetRects() {
        this.windowRect.setEmpty();
        this.contentRect.setEmpty();
        this.keyboardRect.setEmpty();
    }

    /**
     * Does nothing when both rectangles equal the stored ones. A new window rectangle first clears
     * all three stored rectangles, so a rotation or resize forgets the previous keyboard size.
     */
    final void updateRects(Rect paramRect1, Rect paramRect2) {
        boolean windowUnchanged = this.windowRect.equals(paramRect1);
        if (!windowUnchanged) {
            resetRects();
        }
        boolean contentUnchanged = windowUnchanged && this.contentRect.equals(paramRect2);
        if (!contentUnchanged) {
            this.windowRect.set(paramRect1);
            this.contentRect.set(paramRect2);
        }
        if (!contentUnchanged) {
            boolean keyboardVisible = false;
            // Example: window bottom 1920, content top 0, no stable inset, content height 1100
            // gives heightDiff 1920, estimate 820 and threshold 19, so the keyboard counts as
            // shown. A 126-pixel stable inset with content height 1794 gives heightDiff 1794 and
            // estimate 0, so it counts as hidden.
            int heightDiff = this.windowRect.bottom - this.contentRect.top - this.stableInsets.bottom;
            int keyboardHeightEstimate = heightDiff - this.contentRect.height();
            int thresholdPct = 1;
            int hiddenPct = heightDiff * thresholdPct / 100;
            if (hiddenPct < keyboardHeightEstimate) {
                keyboardVisible = true;
            }
            if (keyboardVisible) {
                int contentWidth = this.contentRect.width();
                // keyboardRect keeps its size while hidden, so reshowing at the same size posts
                // only a visibility change.
                if (this.keyboardRect.width() != contentWidth || this.keyboardRect.height() != keyboardHeightEstimate) {
                    this.keyboardRect.set(0, 0, contentWidth, keyboardHeightEstimate);
                    KeyboardAreaCache.getInstance().saveKeyboardArea(this.windowRect, computeKeyboardRect());
                    if (this.layoutListener != null) {
                        final LayoutListener listener = this.layoutListener;
                        final Rect visibleRect;
                        // Both rectangles were just set, so this is null only when one of them is
                        // empty.
                        if (!this.windowRect.isEmpty() && !this.contentRect.isEmpty()) {
                            visibleRect = new Rect(this.windowRect.left, this.contentRect.top, this.windowRect.right, this.windowRect.bottom);
                        } else {
                            visibleRect = null;
                        }
                        final Rect keyboardRect = this.computeKeyboardRect();
                        this.handler.post(new LayoutNotifier(this, listener, visibleRect, keyboardRect));
                    }
                }
            }
            if (keyboardVisible != this.keyboardVisible) {
                this.keyboardVisible = keyboardVisible;
                if (this.visibilityListener != null) {
                    final VisibilityListener listener = this.visibilityListener;
                    final boolean visible = this.keyboardVisible;
                    this.handler.post(new VisibilityNotifier(this, listener, visible));
                }
            }
        }
    }
}
