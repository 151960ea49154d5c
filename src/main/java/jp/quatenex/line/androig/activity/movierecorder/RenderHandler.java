/*
 * Runs RenderThread's requests one at a time on the thread whose looper created this handler, in
 * the order they were queued. Each message code selects one RenderThread method, and its argument
 * travels in obj, arg1 or a Bundle depending on the request.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Runs RenderThread's requests on its looper. The message numbers are the ones RenderThread,
 * GLRenderer and FrameAvailableListener send.
 */
final class RenderHandler extends Handler
{
    /**
     * The codes must stay distinct, because the switch and removeMessages both match on them.
     */
    static final int FRAME_AVAILABLE = 1;
    static final int TEXTURE_CREATED = 2;
    static final int RELEASE = 3;
    static final int RESET = 4;
    static final int SETUP = 5;
    static final int FLASH_MODE = 6;
    static final int ROTATION = 7;
    static final int FOCUS_AREA = 8;
    static final int STOP_PREVIEW = 9;
    static final int ZOOM = 10;
    static final int RESUME = 11;
    static final int PAUSE = 12;
    static final int SWITCH_CAMERA = 13;
    static final int STOP_RECORDING = 14;
    static final int CANCEL_FOCUS = 15;

    private final RenderThread renderThread;

    RenderHandler(RenderThread renderThread)
    {
        this.renderThread = renderThread;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
            case FRAME_AVAILABLE:
                // Here obj is the SurfaceTexture that signalled a new frame.
                RenderThread.handleFrameAvailable(renderThread, (SurfaceTexture)message.obj);
                break;
            case TEXTURE_CREATED:
                // Here obj must be a boxed Integer holding the texture name, or the cast throws.
                RenderThread.handleTextureCreated(renderThread, ((Integer)message.obj).intValue());
                break;
            case RELEASE:
                RenderThread.handleRelease(renderThread);
                break;
            case RESET:
                // Here obj is the RecordingSession that the next recording goes into.
                RenderThread.handleReset(renderThread, (RecordingSession)message.obj);
                break;
            case SETUP:
                // The camera is (re)opened onto the existing texture; without one there is nothing to set up.
                if(renderThread.hasSurfaceTexture())
                    renderThread.setupSurface();
                break;
            case FLASH_MODE:
                // Here arg1 is the flash mode to set.
                RenderThread.handleFlashMode(renderThread, message.arg1);
                break;
            case ROTATION:
                // Here arg1 is the orientation value to rotate to.
                renderThread.setDisplayRotation(message.arg1);
                break;
            case FOCUS_AREA:
                Bundle data = message.getData();
                // The six focus values come from the Bundle under these keys, and a missing key
                // reads as 0.
                RenderThread.handleFocusArea(renderThread, data.getInt("focus_width"), data.getInt("focus_height"),
                        data.getInt("focus_x"), data.getInt("focus_y"), data.getInt("focus_surface_width"), data.getInt("focus_surface_height"));
                break;
            case STOP_PREVIEW:
                // Stopping the preview releases the camera entirely.
                renderThread.releaseCamera();
                break;
            case ZOOM:
                // Here arg1 is the target level; MovieRecorder.stopZoom drops ZOOM messages still
                // queued under this code.
                RenderThread.handleZoom(renderThread, message.arg1);
                break;
            case RESUME:
                RenderThread.handleResume(renderThread);
                break;
            case PAUSE:
                RenderThread.handlePause(renderThread);
                break;
            case SWITCH_CAMERA:
                RenderThread.handleSwitchCamera(renderThread);
                break;
            case STOP_RECORDING:
                RenderThread.handleStopRecording(renderThread);
                break;
            case CANCEL_FOCUS:
                RenderThread.handleCancelFocus(renderThread);
                break;
            default:
                // Unknown codes fall through to Handler's default, which does nothing.
                super.handleMessage(message);
                break;
        }
    }
}
