/*
 * Bridges camera events to CameraActivity while reaching it only through a weak reference, so a
 * listener held by camera code never keeps a finished activity alive. Setup, preview-stopped,
 * close and error events are wrapped in small Runnable objects that carry the values they need.
 * The pause and frame-timestamp events call static CameraActivity helpers at once. Each method
 * looks the activity up afresh on every call.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.quatenex.line.androig.activity.movierecorder.camera.CameraSetupState;

/**
 * Camera callbacks that touch the UI are re-posted to the activity's handler. onPreviewPaused
 * and onFrameTimestamp run directly on the caller's thread. All callbacks are dropped once the
 * activity is gone.
 */
final class ActivityCameraListener
    implements CameraListener
{

    /**
     * get() returns null once the activity has been collected, and every callback checks for that
     * before using it.
     */
    private WeakReference<CameraActivity> activityRef;

    public ActivityCameraListener(CameraActivity activity)
    {
        activityRef = null;
        activityRef = new WeakReference<CameraActivity>(activity);
    }

    @Override
    public final void onCameraSetup(CameraSetupState setupState)
    {
        // All setup values are read here, on the calling thread and before the activity check,
        // then carried by the runnable, so its run on the handler's thread never calls back into
        // setupState.
        boolean frontFacing = setupState.isFrontFacing();
        boolean autoFocus = setupState.isAutoFocus();
        boolean flashEnabled = setupState.isFlashEnabled();
        int width = setupState.getPreviewWidth();
        int height = setupState.getPreviewHeight();
        List<Integer> list = setupState.getSupportedSizes();
        CameraActivity cameraactivity = activityRef.get();
        // The argument order must match CameraSetupRunnable's constructor: the front-facing flag
        // comes before autoFocus, and flashEnabled comes last, after the list.
        if(cameraactivity != null)
            cameraactivity.handler.post(new CameraSetupRunnable(this, cameraactivity, frontFacing, autoFocus, width, height, list, flashEnabled));
    }

    @Override
    public final void onPreviewStopped()
    {
        CameraActivity cameraactivity = activityRef.get();
        if(cameraactivity != null)
            cameraactivity.handler.post(new PreviewStoppedRunnable(this, cameraactivity));
    }

    @Override
    public final void onCameraClosed()
    {
        WeakReference<CameraActivity> weakreference = activityRef;
        if(weakreference != null)
        {
            // Posted rather than called, so the activity handles the closed camera on its
            // handler's thread, in order with the other posted events.
            CameraActivity cameraactivity = activityRef.get();
            if(cameraactivity != null)
                cameraactivity.handler.post(new CameraReleaseRunnable(this, cameraactivity));
        }
    }

    @Override
    public final void onPreviewPaused()
    {
        WeakReference<CameraActivity> weakreference = activityRef;
        if(weakreference != null)
        {
            CameraActivity cameraactivity = activityRef.get();
            if(cameraactivity != null)
                CameraActivity.handlePreviewPaused(cameraactivity);
        }
    }

    @Override
    public final void onFrameTimestamp(long timestamp)
    {
        if(activityRef != null)
        {
            CameraActivity cameraactivity = activityRef.get();
            if(cameraactivity != null)
            {
                // A recording stopped: the stop sound plays, and the stop is handled with its fps.
                CameraActivity.playStopSound(cameraactivity);
                CameraActivity.postRecorderStopped(cameraactivity, timestamp);
            }
        }
    }

    @Override
    public final void onCameraError(int value)
    {
        // The error value reaches showErrorDialog unchanged through CameraIntRunnable.
        CameraActivity cameraactivity = activityRef.get();
        if(cameraactivity != null)
            cameraactivity.handler.post(new CameraIntRunnable(this, cameraactivity, value));
    }
}
