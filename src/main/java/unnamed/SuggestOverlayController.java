/*
 * Wraps one ViewGroup layer: show and hide set its visibility, optionally fading alpha over
 * FADE_MILLIS, and each call reports the new visibility to the PanelVisibilityListener right away.
 * release drops both references, after which show and hide do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides the layer that holds the suggestion panel, and tells the listener each time its
 * visibility changes. An animated change fades the layer in or out.
 */
public final class SuggestOverlayController {
    private static final long FADE_MILLIS = 150L;

    private ViewGroup layer;
    private PanelVisibilityListener listener;

    public SuggestOverlayController(ViewGroup layer, PanelVisibilityListener listener) {
        this.layer = layer;
        this.listener = listener;
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return layer;
    }

    public boolean isShowing() {
        return layer != null && layer.getVisibility() == View.VISIBLE;
    }

    public void show(boolean animate) {
        final ViewGroup view = layer;
        if (view == null) {
            return;
        }
        // Cancelling first drops a running fade-out, whose end action only runs when its animation
        // ends normally, so it cannot set the layer to GONE after this show.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(FADE_MILLIS);
        } else {
            view.setAlpha(1f);
        }
        notifyVisibility(view, View.VISIBLE);
    }

    public void hide(boolean animate) {
        final ViewGroup view = layer;
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // During the fade the layer stays VISIBLE, so isShowing still returns true until the end
        // action runs; a layer that is not visible goes GONE at once.
        if (animate && view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        } else {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }
        // The listener hears GONE immediately, before an animated fade has finished.
        notifyVisibility(view, View.GONE);
    }

    public void release() {
        if (layer != null) {
            layer.animate().cancel();
        }
        layer = null;
        listener = null;
    }

    private void notifyVisibility(View view, int visibility) {
        if (listener != null) {
            listener.onPanelVisibilityChanged(view, visibility);
        }
    }
}
