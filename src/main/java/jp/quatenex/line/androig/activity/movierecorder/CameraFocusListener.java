package jp.quatenex.line.androig.activity.movierecorder;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.activity.movierecorder.camera.CameraCallbackAdapter;

/**
 * A tap-to-focus hides the last recording's thumbnail, so it does not cover the preview being
 * focused. The activity is held weakly because the camera thread outlives it.
 */
final class CameraFocusListener extends CameraCallbackAdapter
{
    private final WeakReference<CameraActivity> activityRef;

    CameraFocusListener(CameraActivity activity)
    {
        this.activityRef = new WeakReference<CameraActivity>(activity);
    }

    @Override
    public final void onFocusStarted()
    {
        final CameraActivity activity = activityRef.get();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    activity.solveFocusState();
                }
            });
        }
    }
}
