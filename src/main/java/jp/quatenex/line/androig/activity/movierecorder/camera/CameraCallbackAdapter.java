package jp.quatenex.line.androig.activity.movierecorder.camera;

/**
 * Focus listener with empty callbacks, so a subclass overrides only what it needs.
 */
public abstract class CameraCallbackAdapter implements FocusStateListener
{
    @Override
    public void onFocusStarted()
    {
    }

    @Override
    public void onFocusFinished(boolean focused)
    {
    }
}
