/*
 * Keeps one camera and its previewing flag behind synchronized methods, so callers on different
 * threads see the same state. The expected order is openDriver, then startPreview, then one
 * requestPreviewFrame for each wanted frame, because each callback delivers a single frame.
 * stopPreview and closeDriver undo these steps in reverse order. Every rotation change reaches the
 * rotation listener, even while no camera is open.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for the QR scanner, shows its preview on a surface turned to the display
 * rotation (in quarter turns), and hands single preview frames, cropped by the frame source
 * factory, to a decode handler as DecodeThread.MSG_DECODE messages.
 */
@SuppressWarnings("deprecation")
final class CameraManager {

    private final RotationListener rotationListener;
    private final FrameSourceFactory frameSourceFactory;
    private Camera camera;
    private int cameraOrientation;
    /**
     * True only between startPreview and stopPreview; frame requests are ignored while it is
     * false.
     */
    private boolean previewing;

    CameraManager(RotationListener rotationListener, FrameSourceFactory frameSourceFactory) {
        this.rotationListener = rotationListener;
        this.frameSourceFactory = frameSourceFactory;
    }

    final synchronized boolean isOpen() {
        return this.camera != null;
    }

    /** Opens the back camera (or the first one) with a preview size near screenResolution. */
    final synchronized void openDriver(SurfaceHolder holder, Point screenResolution, int rotation) throws IOException {
        // A second call keeps the camera already open and ignores the new holder, size and
        // rotation.
        if (this.camera != null) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        Camera opened = Camera.open(id);
        if (opened == null) {
            throw new IOException("Cannot open camera " + id);
        }
        // The info is read again for id because, when the loop finds no back camera, info still
        // holds the last camera examined rather than camera 0.
        Camera.getCameraInfo(id, info);
        this.cameraOrientation = info.orientation;
        try {
            opened.setPreviewDisplay(holder);
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes(), screenResolution);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            opened.setParameters(parameters);
        } catch (IOException e) {
            opened.release();
            throw e;
        } catch (RuntimeException e) {
            opened.release();
            throw e;
        }
        this.camera = opened;
        updateRotation(rotation);
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, Point screen) {
        if (sizes == null || screen == null) {
            return null;
        }
        // The target is the screen's pixel count. For 1080x1920 it is 2073600, so a 1920x1080 size
        // (difference 0) beats 1280x720 (difference 1152000). Aspect ratio is not compared, ties
        // keep the earlier size, and an empty list leaves the camera's default size.
        long target = (long) Math.max(screen.x, screen.y) * Math.min(screen.x, screen.y);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - target);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    final synchronized void closeDriver() {
        if (this.camera != null) {
            stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    /** The camera sensor's orientation in degrees (0, 90, 180 or 270). */
    final int getCameraOrientation() {
        return this.cameraOrientation;
    }

    /** Turns the preview to the display rotation (quarter turns) and tells the listener. */
    final synchronized void updateRotation(int rotation) {
        if (this.camera != null) {
            // For sensor 90 and rotation 1 this gives (90 - 90 + 360) % 360 = 0; rotation 0 gives
            // 90. Adding 360 keeps the result non-negative for rotations 0 to 3.
            this.camera.setDisplayOrientation((this.cameraOrientation - rotation * 90 + 360) % 360);
        }
        this.rotationListener.onRotationChanged(rotation);
    }

    final synchronized void startPreview(int rotation) {
        if (this.camera != null && !this.previewing) {
            updateRotation(rotation);
            this.camera.startPreview();
            this.previewing = true;
        }
    }

    final synchronized void stopPreview() {
        if (this.camera != null && this.previewing) {
            // Clearing the pending callback first keeps a late frame from reaching the decode
            // handler.
            this.camera.setOneShotPreviewCallback(null);
            this.camera.stopPreview();
            this.previewing = false;
        }
    }

    /** Sends the next preview frame to handler. */
    final synchronized void requestPreviewFrame(final Handler handler) {
        if (this.camera == null || !this.previewing || handler == null) {
            return;
        }
        // A one-shot callback fires for one frame only, so the decoder must call again for each
        // further frame; a newer request replaces a pending one.
        this.camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera frameCamera) {
                Camera.Size size = frameCamera.getParameters().getPreviewSize();
                Message.obtain(handler, DecodeThread.MSG_DECODE,
                        frameSourceFactory.buildLuminanceSource(data, size.width, size.height)).sendToTarget();
            }
        });
    }
}
