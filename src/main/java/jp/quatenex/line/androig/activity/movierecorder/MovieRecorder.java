package jp.quatenex.line.androig.activity.movierecorder;

import android.opengl.GLSurfaceView;

import jp.quatenex.line.androig.activity.movierecorder.camera.CameraSetupState;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraStateListener;
import jp.quatenex.line.androig.activity.movierecorder.camera.FocusStateListener;

/**
 * The recorder screen's handle on its RenderThread: every camera and recording request goes to
 * the render thread, and what the thread and the camera report goes back to one CameraListener.
 * The screen whose preview surface it draws may record while the thread's encoder is set up.
 */
final class MovieRecorder implements RenderCallback, CameraStateListener {

    private final RenderThread renderThread;
    private final CameraListener listener;
    private CameraActivity activity;

    MovieRecorder(RecordingSession session, CameraListener listener) {
        this.listener = listener;
        this.renderThread = new RenderThread(session, this);
        this.renderThread.setCameraStateListener(this);
    }

    final boolean isRecording() {
        return renderThread.recording;
    }

    /** The GL view the preview is drawn into. */
    final void setPreviewSurface(GLSurfaceView view) {
        if (view.getContext() instanceof CameraActivity) {
            activity = (CameraActivity) view.getContext();
        }
        renderThread.attachGLView(view);
    }

    final void setFocusListener(FocusStateListener focusListener) {
        renderThread.setFocusListener(focusListener);
    }

    /** Starts a new recording into the given session; only allowed when not recording. */
    final void setSession(RecordingSession session) {
        renderThread.reset(session);
    }

    /** The screen orientation (ActivityInfo.SCREEN_ORIENTATION_*) to record in. */
    final void setOrientation(int orientation) {
        renderThread.setCameraRotation(orientation);
    }

    final void setZoom(int level) {
        renderThread.setZoomLevel(level);
    }

    /** Drops zoom steps that are still queued. */
    final void stopZoom() {
        RenderHandler handler = renderThread.handler;
        if (handler != null) {
            handler.removeMessages(RenderHandler.ZOOM);
        }
    }

    final void setFlashMode(int mode) {
        renderThread.setFlashMode(mode);
    }

    final void switchCamera() {
        RenderHandler handler = renderThread.handler;
        if (handler != null) {
            handler.sendEmptyMessage(RenderHandler.SWITCH_CAMERA);
        }
    }

    final void startRecording() {
        renderThread.startRecording();
    }

    final void stopRecording() {
        renderThread.stopRecording();
    }

    final void resumePreview() {
        renderThread.resume();
    }

    final void pausePreview() {
        renderThread.pause();
        listener.onPreviewPaused();
    }

    final void release() {
        renderThread.requestRelease();
    }

    @Override
    public final void onInitialized() {
        if (activity != null) {
            CameraActivity.enableRecording(activity);
        }
    }

    @Override
    public final void onFrameTimestamp(long fps) {
        listener.onFrameTimestamp(fps);
    }

    @Override
    public final void onTeardown() {
        if (activity != null) {
            CameraActivity.disableRecording(activity);
        }
    }

    /** The renderer could not be built: reported like a camera that failed to open. */
    @Override
    public final void onError() {
        listener.onCameraError(-1);
    }

    @Override
    public final void onCameraSetup(CameraSetupState state) {
        listener.onCameraSetup(state);
    }

    @Override
    public final void onPreviewStopped() {
        listener.onPreviewStopped();
    }

    @Override
    public final void onCameraClosed() {
        listener.onCameraClosed();
    }

    @Override
    public final void onCameraError(int error) {
        listener.onCameraError(error);
    }
}
