package jp.quatenex.line.androig.activity.movierecorder;

import jp.quatenex.line.androig.activity.movierecorder.camera.CameraSetupState;

/**
 * What the recorder tells its screen about the camera and the recording.
 */
public interface CameraListener
{
    /** The camera is open and configured; state tells what it offers. */
    void onCameraSetup(CameraSetupState state);

    void onPreviewStopped();

    void onCameraClosed();

    /** The preview was paused with the screen. */
    void onPreviewPaused();

    /** A recording ended; the value is the measured frame rate. */
    void onFrameTimestamp(long timestamp);

    /** error is a Camera.CAMERA_ERROR_* value, or -1 when the camera could not be opened. */
    void onCameraError(int error);
}
