package jp.quatenex.line.androig.activity.movierecorder.camera;

/**
 * Told by CameraHolder about the camera's life: set up (with what it offers), preview stopped,
 * closed, or failed.
 */
public interface CameraStateListener
{
    void onCameraSetup(CameraSetupState state);

    void onPreviewStopped();

    void onCameraClosed();

    /** error is a Camera.CAMERA_ERROR_* value, or -1 when the camera could not be opened. */
    void onCameraError(int error);
}
