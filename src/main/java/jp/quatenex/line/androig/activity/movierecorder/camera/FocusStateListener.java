package jp.quatenex.line.androig.activity.movierecorder.camera;

/**
 * Told when a tap-to-focus starts and how it ended.
 */
public interface FocusStateListener
{
    void onFocusStarted();

    void onFocusFinished(boolean focused);
}
