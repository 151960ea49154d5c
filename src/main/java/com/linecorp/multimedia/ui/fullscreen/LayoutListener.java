package com.linecorp.multimedia.ui.fullscreen;

import android.view.ViewTreeObserver;

/**
 * Keeps the seek bar in step with the player whenever the controls are laid out again (rotation,
 * shown again).
 */
final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final PlayerControlView view;

    LayoutListener(PlayerControlView view)
    {
        this.view = view;
    }

    @Override
    public void onGlobalLayout()
    {
        if (!view.touchingSeekBar) {
            view.updateProgress();
        }
    }
}
