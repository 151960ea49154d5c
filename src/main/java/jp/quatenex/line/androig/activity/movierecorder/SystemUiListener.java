package jp.quatenex.line.androig.activity.movierecorder;

import android.view.View;

/**
 * Hides the system bars again when they come back while recording.
 */
final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener
{
    final CameraActivity activity;

    SystemUiListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility)
    {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.applyFullscreen();
        }
    }
}
