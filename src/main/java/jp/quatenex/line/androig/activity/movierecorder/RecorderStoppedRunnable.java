package jp.quatenex.line.androig.activity.movierecorder;

/**
 * Hands the end of a recording, with the measured frame rate, to the activity's thread.
 */
final class RecorderStoppedRunnable implements Runnable
{
    final CameraActivity activity;
    final long fps;

    RecorderStoppedRunnable(CameraActivity activity, long fps)
    {
        this.activity = activity;
        this.fps = fps;
    }

    @Override
    public final void run()
    {
        CameraActivity.handleRecorderStopped(activity, fps);
    }
}
