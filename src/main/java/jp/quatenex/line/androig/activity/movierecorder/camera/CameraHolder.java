/*
 * Holds at most one open Camera and drives it in a set order: open, configure, setPreviewTexture,
 * startPreview, and at the end stopPreview, which also releases the device. Results go out through
 * two listeners: CameraStateListener receives the setup capabilities, preview stop, close and
 * errors (code -1 when open or the texture fails), while FocusStateListener brackets each
 * tap-to-focus. Each camera operation other than open returns without effect while no camera is
 * held, though setDisplayRotation still stores its value for the next configure. switchCamera
 * closes the current device and advances cameraId, leaving reopening to the caller.
 */
package jp.quatenex.line.androig.activity.movierecorder.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one android.hardware.Camera for the recorder: open, configure, preview into a texture,
 * flash, zoom, tap-to-focus and switching between the back and front cameras. Used from the
 * render thread only.
 */
@SuppressWarnings("deprecation")
public final class CameraHolder
{
    /** Flash modes as passed to setFlashMode. */
    public static final int FLASH_OFF = 0;
    /**
     * Any mode other than FLASH_TORCH, not just FLASH_OFF, is treated as off by setFlashMode.
     */
    public static final int FLASH_TORCH = 1;
    /**
     * Target for the preview size choice; distance adds the width and height gaps, so 1920x1080
     * scores 640+360=1000 while 960x540 scores 320+180=500 and wins.
     */
    private static final int PREFERRED_WIDTH = 1280;
    private static final int PREFERRED_HEIGHT = 720;

    /**
     * Index given to Camera.open; switchCamera cycles it modulo the camera count, so with two
     * cameras 1 becomes 0.
     */
    private int cameraId;
    private Camera camera;
    /**
     * Blocks a second startPreview and tells stopPreview whether to stop the preview and fire
     * onPreviewStopped before releasing.
     */
    private boolean previewing;
    /**
     * Stay 0 until configure finds a supported size, and keep their last values after the camera
     * is closed.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Kept so that configure can apply it again after each reopen.
     */
    private int displayRotation;
    private CameraStateListener stateListener;
    private FocusStateListener focusListener;

    public CameraHolder(int cameraId)
    {
        this.cameraId = cameraId;
    }

    public final void setCameraStateListener(CameraStateListener listener)
    {
        stateListener = listener;
    }

    public final void setFocusListener(FocusStateListener listener)
    {
        focusListener = listener;
    }

    public final int getCameraId()
    {
        return cameraId;
    }

    public final int getPreviewWidth()
    {
        return previewWidth;
    }

    public final int getPreviewHeight()
    {
        return previewHeight;
    }

    /** Opens the camera once; a failure is reported to the state listener. */
    public final void open()
    {
        // A second call while a camera is held keeps that instance rather than opening another.
        if(camera != null)
            return;
        try
        {
            camera = Camera.open(cameraId);
            // Errors that happen while the camera is in use arrive here and are passed on with the
            // platform's error code.
            camera.setErrorCallback(new Camera.ErrorCallback()
            {
                @Override
                public void onError(int error, Camera failed)
                {
                    if(stateListener != null)
                        stateListener.onCameraError(error);
                }
            });
        }
        catch(RuntimeException e)
        {
            // Camera.open throws when it cannot connect; camera stays null so later calls do
            // nothing, and -1 marks this open failure.
            camera = null;
            if(stateListener != null)
                stateListener.onCameraError(-1);
        }
    }

    /**
     * Picks the preview size closest to 1280x720, continuous video focus when offered, and reports
     * the result through onCameraSetup.
     */
    public final void configure()
    {
        if(camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        // Only a strictly smaller distance replaces the current pick, so on a tie the size listed
        // first is kept.
        for(Camera.Size size : parameters.getSupportedPreviewSizes())
        {
            if(best == null || distance(size) < distance(best))
                best = size;
        }
        // With no supported size at all, the preview size fields keep their earlier values.
        if(best != null)
        {
            parameters.setPreviewSize(best.width, best.height);
            previewWidth = best.width;
            previewHeight = best.height;
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // autoFocus reports whether tap-to-focus (FOCUS_MODE_AUTO) is offered, separately from the
        // continuous mode chosen next.
        boolean autoFocus = focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
        if(focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        // Tells the camera the preview is meant for video recording.
        parameters.setRecordingHint(true);
        // Parameters are applied before the orientation and the capability report, so the listener
        // sees the size that is in effect.
        camera.setParameters(parameters);
        applyDisplayOrientation();
        List<String> flashModes = parameters.getSupportedFlashModes();
        boolean flash = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
        // Ratios are in hundredths, e.g. 100 for 1x; without zoom support an empty list is sent.
        List<Integer> zoomRatios = parameters.isZoomSupported() ? parameters.getZoomRatios() : new ArrayList<Integer>();
        if(stateListener != null)
            stateListener.onCameraSetup(new CameraSetupState(isFrontFacing(), autoFocus, flash, previewWidth, previewHeight, zoomRatios));
    }

    private static int distance(Camera.Size size)
    {
        return Math.abs(size.width - PREFERRED_WIDTH) + Math.abs(size.height - PREFERRED_HEIGHT);
    }

    public final boolean isFrontFacing()
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public final void setPreviewTexture(SurfaceTexture texture)
    {
        if(camera == null)
            return;
        try
        {
            camera.setPreviewTexture(texture);
        }
        catch(IOException e)
        {
            if(stateListener != null)
                stateListener.onCameraError(-1);
        }
    }

    public final void startPreview()
    {
        // A repeated call is ignored; previewing is reset only in stopPreview.
        if(camera == null || previewing)
            return;
        camera.startPreview();
        previewing = true;
    }

    /** Stops the preview and closes the camera, so another app or camera can use it. */
    public final void stopPreview()
    {
        if(camera == null)
            return;
        if(previewing)
        {
            camera.stopPreview();
            previewing = false;
            if(stateListener != null)
                stateListener.onPreviewStopped();
        }
        // The callback is removed before release so the released Camera can no longer call into
        // this holder.
        camera.setErrorCallback(null);
        camera.release();
        // From here every camera call is skipped until open is called again.
        camera = null;
        if(stateListener != null)
            stateListener.onCameraClosed();
    }

    /** How many cameras the device has. */
    public static int getCameraCount()
    {
        return Camera.getNumberOfCameras();
    }

    /** Moves to the next camera; the caller opens it again (RenderThread.setupSurface). */
    public final void switchCamera()
    {
        // stopPreview also releases the camera, so the next open uses the new id.
        stopPreview();
        int count = Camera.getNumberOfCameras();
        if(count > 0)
            cameraId = (cameraId + 1) % count;
    }

    /** The display rotation as a Surface.ROTATION_* value. */
    public final void setDisplayRotation(int rotation)
    {
        displayRotation = rotation;
        applyDisplayOrientation();
    }

    private void applyDisplayOrientation()
    {
        if(camera == null)
            return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // A Surface.ROTATION_* value 0..3 becomes 0, 90, 180 or 270 degrees.
        int degrees = (displayRotation & 3) * 90;
        int result;
        // Front cameras are mirrored, so the sum is negated: a front sensor at 270 with the
        // display at 90 gives (360 - 0) % 360 = 0, while a back sensor at 90 with the display at 0
        // gives 90.
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            result = (360 - (info.orientation + degrees) % 360) % 360;
        else
            result = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    public final void setFlashMode(int mode)
    {
        if(camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String wanted = mode == FLASH_TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera does not list is skipped, so a device without a torch keeps its
        // current flash setting.
        if(flashModes != null && flashModes.contains(wanted))
        {
            parameters.setFlashMode(wanted);
            camera.setParameters(parameters);
        }
    }

    public final void setZoom(int zoom)
    {
        if(camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        if(!parameters.isZoomSupported())
            return;
        // The value is a zoom index clamped to 0..getMaxZoom, so 50 on a camera whose maximum is
        // 30 sets 30.
        parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
        camera.setParameters(parameters);
    }

    /**
     * Focuses on a width x height area around (x, y) of a surface of surfaceWidth x surfaceHeight,
     * mapped to the camera's -1000..1000 coordinates.
     */
    public final void setFocusArea(int width, int height, int x, int y, int surfaceWidth, int surfaceHeight)
    {
        if(camera == null || surfaceWidth <= 0 || surfaceHeight <= 0)
            return;
        Camera.Parameters parameters = camera.getParameters();
        if(parameters.getMaxNumFocusAreas() <= 0)
            return;
        // Example: on a 1000x500 surface a 100x100 box at (500, 250) gives left 1000-1000-100 =
        // -100, top 1000-1000-200 = -200, right -100+200 = 100 and bottom -200+400 = 200.
        int left = clamp(x * 2000 / surfaceWidth - 1000 - width * 1000 / surfaceWidth);
        int top = clamp(y * 2000 / surfaceHeight - 1000 - height * 1000 / surfaceHeight);
        int right = clamp(left + width * 2000 / surfaceWidth);
        int bottom = clamp(top + height * 2000 / surfaceHeight);
        // A box clamped to no width or height, as when the tap lies beyond the surface edge, is
        // dropped.
        if(right <= left || bottom <= top)
            return;
        List<Camera.Area> areas = new ArrayList<Camera.Area>();
        // With a single area, the weight 1000 (the top of the 1..1000 range) has nothing to be
        // weighed against.
        areas.add(new Camera.Area(new Rect(left, top, right, bottom), 1000));
        // Any focus run still going is cancelled before the new area and mode are applied.
        camera.cancelAutoFocus();
        parameters.setFocusAreas(areas);
        // Switches to FOCUS_MODE_AUTO when offered, replacing the continuous video mode set by
        // configure, so that autoFocus below runs one focus pass.
        if(parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        camera.setParameters(parameters);
        if(focusListener != null)
            focusListener.onFocusStarted();
        // focusListener is read when the callback fires, so a listener set in the meantime
        // receives the result.
        camera.autoFocus(new Camera.AutoFocusCallback()
        {
            @Override
            public void onAutoFocus(boolean success, Camera focused)
            {
                if(focusListener != null)
                    focusListener.onFocusFinished(success);
            }
        });
    }

    private static int clamp(int value)
    {
        return Math.max(-1000, Math.min(1000, value));
    }

    public final void cancelAutoFocus()
    {
        if(camera != null)
            camera.cancelAutoFocus();
    }
}
