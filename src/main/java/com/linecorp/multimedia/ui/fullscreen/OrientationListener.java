package com.linecorp.multimedia.ui.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Lets the fullscreen player follow the device: once the device is physically turned to
 * landscape or back to portrait, the activity's orientation is handed to the sensor.
 */
final class OrientationListener extends OrientationEventListener
{
    final MMVideoFragment<?> fragment;
    private int lastBucket = -1;

    OrientationListener(MMVideoFragment<?> fragment, Context context)
    {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(int orientation)
    {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // 0: portrait (around 0 or 180 degrees), 1: landscape (around 90 or 270 degrees).
        int bucket = (orientation > 45 && orientation < 135) || (orientation > 225 && orientation < 315) ? 1 : 0;
        if (bucket == lastBucket) {
            return;
        }
        boolean turned = lastBucket != -1;
        lastBucket = bucket;
        Activity activity = fragment.getActivity();
        if (turned && activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }
}
