package com.linecorp.multimedia.ui.fullscreen;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while the fullscreen player is in front (between start and stop).
 */
final class ImageRequestListener
{
    private final Activity activity;

    ImageRequestListener(Activity activity)
    {
        this.activity = activity;
    }

    final void start()
    {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    final void stop()
    {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
