/*
 * Runs a looper thread that owns the camera and the encoder-side GL surfaces for a recording
 * session. Public methods called from other threads mostly post numbered messages to handler,
 * while the handle* statics do the work on this thread. GLRenderer sends the camera texture id
 * from the GL view's thread, and FrameAvailableListener forwards every camera frame. While
 * recording, each frame is drawn into a WindowSurface over the encoder's input surface. state
 * moves from INITIALIZING to INITIALIZED in setupRenderer, to RECORDING in startRecording, to
 * UNINITIALIZED when recording stops, through RESETTING back to INITIALIZING on reset, and finally
 * to RELEASED.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import unnamed.EglCore;
import unnamed.RotationMatrix;
import unnamed.RotationMatrixImpl;
import unnamed.TextureDrawer;
import unnamed.TextureTarget;
import unnamed.TextureTargetType;
import unnamed.WindowSurface;

import jp.quatenex.line.androig.activity.movierecorder.camera.CameraHolder;
import jp.quatenex.line.androig.activity.movierecorder.camera.CameraStateListener;
import jp.quatenex.line.androig.activity.movierecorder.camera.FocusStateListener;

public class RenderThread
    implements Runnable
{

    private static final String TAG = RenderThread.class.getSimpleName();
    /**
     * Guards surfaceTexture between this thread, which replaces it, and the GL thread, which reads
     * it in onDrawFrame.
     */
    final Object surfaceTextureLock = new Object();
    /**
     * Serializes frame handling with pause, resume and startRecording, so recording and resumed do
     * not change in the middle of a frame.
     */
    final Object frameLock = new Object();
    /**
     * Guards handler and handlerReady; the constructor waits on it until run has created the
     * handler.
     */
    final Object readyLock = new Object();
    private GLSurfaceView.Renderer renderer = new GLRenderer(this);
    SurfaceTexture.OnFrameAvailableListener frameListener = new FrameAvailableListener(this);
    CameraHolder cameraHolder;
    EglState eglState;
    RecordingSession session;
    /**
     * Volatile because startRecording sets it on the caller's thread and this thread reads it for
     * every frame.
     */
    volatile boolean recording;
    /**
     * True while inputSurface, windowSurface and textureDrawer exist; teardownRenderer does
     * nothing while it is false.
     */
    private boolean initialized;
    InputSurface inputSurface;
    WindowSurface windowSurface;
    TextureDrawer textureDrawer;
    GLSurfaceView glView;
    float transformMatrix[] = new float[16];
    /**
     * Used by the GL view's drawer in GLRenderer; this thread's encoder drawer uses
     * previewTransform instead.
     */
    RotationMatrix recordTransform;
    private RotationMatrix previewTransform;
    volatile RenderHandler handler;
    /**
     * Set to true in run once handler exists, and back to false after the looper quits.
     */
    boolean handlerReady;
    SurfaceTexture surfaceTexture;
    int textureId;
    EglCore eglCore;
    /**
     * Volatile because public methods check it on callers' threads while the handle* methods
     * change it on this thread.
     */
    volatile RenderState state;
    RenderCallback callback;
    /**
     * Whether the activity is in the foreground; while it is false, setup after a new texture or a
     * reset waits for handleResume.
     */
    boolean resumed;
    /**
     * The number of recorded frames still to drop after a reset; handleReset sets it to 2.
     */
    int skipFrames;
    private int displayRotation;
    /**
     * Stays -1 until the first recorded frame sets it in milliseconds.
     */
    long startTime;
    long frameCount;
    /**
     * Integer frames per second of the current recording, computed in handleFrameAvailable.
     */
    long fps;

    /**
     * Adopts a texture id created on the GL thread. Any previous SurfaceTexture and renderer are
     * dropped, a new SurfaceTexture is built on the id and wired to frameListener, and the camera
     * preview is started on it. The renderer is built only when resumed; otherwise handleResume
     * builds it later if state is INITIALIZING.
     */
    static void handleTextureCreated(RenderThread renderThread, int textureId)
    {
        // Held over the whole swap, so getSurfaceTexture and hasSurfaceTexture on the GL thread
        // wait until it is done.
        synchronized(renderThread.surfaceTextureLock)
        {
            renderThread.recordTransform.setOutputSize(renderThread.session.getWidth(), renderThread.session.getHeight());
            if(renderThread.surfaceTexture != null)
            {
                renderThread.releaseSurfaceTexture();
                renderThread.teardownRenderer();
            }
            renderThread.textureId = textureId;
            renderThread.surfaceTexture = new SurfaceTexture(renderThread.textureId);
            renderThread.surfaceTexture.setOnFrameAvailableListener(renderThread.frameListener);
            renderThread.setupSurface();
            if(renderThread.resumed)
                renderThread.setupRenderer();
        }
    }

    /**
     * Does nothing if cameraHolder is null.
     */
    static void handleFocusArea(RenderThread renderThread, int width, int height, int x, int y, int surfaceWidth, int surfaceHeight)
    {
        if(renderThread.cameraHolder != null)
            renderThread.cameraHolder.setFocusArea(width, height, x, y, surfaceWidth, surfaceHeight);
    }

    /**
     * Handles one camera frame. While recording, it collects pending encoder output, draws the
     * frame into the encoder's window surface stamped with the camera timestamp, and updates the
     * frame rate. Whenever a texture exists, it then asks the GL view to render the preview.
     */
    static void handleFrameAvailable(RenderThread renderThread, SurfaceTexture texture)
    {
        synchronized(renderThread.frameLock)
        {
            // Without a texture the frame is ignored and no preview render is requested.
            if(!renderThread.hasSurfaceTexture())
                return;
            // The first frames after a reset are dropped
            if(renderThread.recording && renderThread.skipFrames > 0)
            {
                renderThread.skipFrames--;
            } else
            if(renderThread.recording)
            {
                // The first drawn frame starts the clock. For example, if startTime is t=0 ms and
                // 150 frames have been drawn by t=5000 ms, fps is 150*1000/5000 = 30.
                if(renderThread.startTime < 0L)
                {
                    renderThread.startTime = System.currentTimeMillis();
                    renderThread.frameCount = 0L;
                    renderThread.fps = 0L;
                }
                // Collects any encoder output already pending, without ending the stream, before
                // the next frame is submitted.
                renderThread.inputSurface.drainEncoder(false);
                texture.getTransformMatrix(renderThread.transformMatrix);
                renderThread.textureDrawer.draw(renderThread.textureId, renderThread.transformMatrix);
                // The presentation time is the SurfaceTexture's timestamp for this frame, so the
                // encoder gets camera timing rather than draw timing.
                renderThread.windowSurface.setPresentationTime(renderThread.surfaceTexture.getTimestamp());
                renderThread.windowSurface.swapBuffers();
                renderThread.frameCount += 1L;
                long elapsed = System.currentTimeMillis() - renderThread.startTime;
                // Skipped when frames arrive in the same millisecond as startTime, which avoids
                // dividing by zero.
                if(elapsed != 0L)
                    renderThread.fps = renderThread.frameCount * 1000L / elapsed;
            }
        }
        // Requested after the lock is released, for every frame that had a texture, whether
        // recording or not.
        renderThread.glView.requestRender();
    }

    /**
     * Runs the second half of reset on this thread. It clears the recording counters, releases the
     * old session, adopts the new one and makes the GL view's captured EGL context and surfaces
     * current here. State then returns to INITIALIZING; the camera and renderer are rebuilt now if
     * resumed, otherwise later by handleResume.
     */
    static void handleReset(RenderThread renderThread, RecordingSession newSession)
    {
        // Only reset sets RESETTING, and it does so before posting.
        if(renderThread.state != RenderState.RESETTING)
            throw new IllegalStateException("handleRelease called in invalid state");
        // Once recording restarts, the first two frames are dropped; see handleFrameAvailable.
        renderThread.skipFrames = 2;
        renderThread.recording = false;
        renderThread.startTime = -1L;
        renderThread.frameCount = 0L;
        renderThread.fps = 0L;
        if(renderThread.session != null)
            renderThread.session.release();
        renderThread.session = newSession;
        renderThread.recordTransform.setOutputSize(renderThread.session.getWidth(), renderThread.session.getHeight());
        EglState eglstate = renderThread.eglState;
        EGL14.eglMakeCurrent(eglstate.display, eglstate.drawSurface, eglstate.readSurface, eglstate.context);
        renderThread.state = RenderState.INITIALIZING;
        if(renderThread.resumed)
        {
            renderThread.setupSurface();
            renderThread.setupRenderer();
        }
    }

    /**
     * Calls cameraHolder directly; setFlashMode checks it for null before posting.
     */
    static void handleFlashMode(RenderThread renderThread, int mode)
    {
        renderThread.cameraHolder.setFlashMode(mode);
    }

    static void handleZoom(RenderThread renderThread, int zoom)
    {
        if(renderThread.cameraHolder != null)
            renderThread.cameraHolder.setZoom(zoom);
    }

    /**
     * Final cleanup on this thread, in this order: renderer, preview, texture, EglCore, session.
     * Quitting the looper lets run finish and clear handler, after which requestRelease posts
     * nothing. It must run on this thread, since it quits Looper.myLooper().
     */
    static void handleRelease(RenderThread renderThread)
    {
        if(renderThread.inputSurface != null)
            renderThread.teardownRenderer();
        renderThread.releaseCamera();
        renderThread.releaseSurfaceTexture();
        if(renderThread.eglCore != null)
        {
            renderThread.eglCore.release();
            renderThread.eglCore = null;
        }
        if(renderThread.session != null)
            renderThread.session.release();
        Looper.myLooper().quit();
        renderThread.state = RenderState.RELEASED;
    }

    /**
     * The preview is stopped before the switch. setupSurface then opens, configures and starts the
     * new camera on the same SurfaceTexture, updating the sizes of both transforms.
     */
    static void handleSwitchCamera(RenderThread renderThread)
    {
        renderThread.cameraHolder.stopPreview();
        renderThread.cameraHolder.switchCamera();
        renderThread.setupSurface();
    }

    static void handleCancelFocus(RenderThread renderThread)
    {
        if(renderThread.cameraHolder != null)
            renderThread.cameraHolder.cancelAutoFocus();
    }

    /**
     * Only INITIALIZING triggers a rebuild; when the renderer is already INITIALIZED or recording,
     * resuming just sets the flag.
     */
    static void handleResume(RenderThread renderThread)
    {
        renderThread.resumed = true;
        if(renderThread.state == RenderState.INITIALIZING)
        {
            renderThread.setupSurface();
            renderThread.setupRenderer();
        }
    }

    /**
     * Stops the preview and frees the renderer only in INITIALIZED or UNINITIALIZED. During
     * RECORDING nothing is released here, and handleStopRecording stops the camera later if the
     * activity is still paused.
     */
    static void handlePause(RenderThread renderThread)
    {
        renderThread.resumed = false;
        if(renderThread.state == RenderState.INITIALIZED || renderThread.state == RenderState.UNINITIALIZED)
        {
            renderThread.releaseCamera();
            renderThread.teardownRenderer();
        }
    }

    /**
     * Finishes a recording on this thread: it reports the frame rate, stops and fully drains the
     * encoder, then returns to UNINITIALIZED so that reset can be called.
     */
    static void handleStopRecording(RenderThread renderThread)
    {
        // A throw from the callback is caught so the encoder is still stopped; the rate is
        // reported only above 50 frames, that is 51 or more.
        try
        {
            // Only reported when enough frames were recorded
            if(renderThread.frameCount > 50L && renderThread.callback != null)
                renderThread.callback.onFrameTimestamp(renderThread.fps);
        }
        catch(Throwable throwable) { }
        renderThread.fps = 0L;
        renderThread.startTime = -1L;
        renderThread.frameCount = 0L;
        // requestStop comes first, so the samples written by the final drain carry end of stream
        // and the muxer stops once the codec has no more output.
        renderThread.inputSurface.requestStop();
        renderThread.inputSurface.drainEncoder(true);
        renderThread.recording = false;
        // Set before teardownRenderer, which changes only INITIALIZED, so the state stays
        // UNINITIALIZED as reset requires.
        renderThread.state = RenderState.UNINITIALIZED;
        renderThread.teardownRenderer();
        // handlePause left the camera running during the recording, so for a paused activity the
        // preview is stopped here.
        if(!renderThread.resumed)
            renderThread.releaseCamera();
    }

    /**
     * Rejects a null session, creates a CameraHolder for the session's camera id and starts the
     * looper thread. It returns only once the thread's handler exists. The UNINITIALIZED set at
     * the start is replaced by INITIALIZING on success.
     */
    public RenderThread(RecordingSession recordersession, RenderCallback rendercallback)
    {
        resumed = false;
        skipFrames = 0;
        displayRotation = 0;
        startTime = -1L;
        frameCount = 0L;
        fps = 0L;
        state = RenderState.UNINITIALIZED;
        recordTransform = new RotationMatrixImpl();
        previewTransform = new RotationMatrixImpl();
        if(recordersession == null)
        {
            throw new IllegalArgumentException("recorder session can not be null.");
        } else
        {
            callback = rendercallback;
            state = RenderState.INITIALIZING;
            cameraHolder = new CameraHolder(recordersession.getCameraId());
            initialized = false;
            recording = false;
            session = recordersession;
            eglState = new EglState();
            startRenderThread();
            return;
        }
    }

    /**
     * Starts the thread only if no handler is ready, and blocks the caller until run signals. The
     * loop handles spurious wakeups, and an interrupt is ignored, so the wait goes on.
     */
    private void startRenderThread()
    {
        synchronized(readyLock)
        {
            if(!handlerReady)
            {
                (new Thread(this, RenderThread.class.getSimpleName())).start();
                while(!handlerReady)
                    try
                    {
                        readyLock.wait();
                    }
                    catch(InterruptedException interruptedexception) { }
            }
        }
    }

    @Override
    public void run()
    {
        // Looper.prepare must come before the handler is created, because a Handler binds to the
        // current thread's looper.
        Looper.prepare();
        synchronized(readyLock)
        {
            handler = new RenderHandler(this);
            handlerReady = true;
            readyLock.notify();
        }
        // Blocks until handleRelease quits the looper.
        Looper.loop();
        synchronized(readyLock)
        {
            // Cleared after the loop ends, so later requestRelease calls see handlerReady as false
            // and post nothing.
            handlerReady = false;
            handler = null;
            readyLock.notify();
        }
    }

    public final void attachGLView(GLSurfaceView glsurfaceview)
    {
        // Version 2 matches the GLES20 calls. Render mode 0 is GLSurfaceView's on-request mode,
        // driven by requestRender in handleFrameAvailable. The EGL context is asked to survive
        // pause, so the texture and the captured EGL state can be kept.
        glsurfaceview.setEGLContextClientVersion(2);
        glsurfaceview.setRenderer(renderer);
        glsurfaceview.setRenderMode(0);
        glsurfaceview.setPreserveEGLContextOnPause(true);
        glView = glsurfaceview;
    }

    public final SurfaceTexture getSurfaceTexture()
    {
        synchronized(surfaceTextureLock)
        {
            return surfaceTexture;
        }
    }

    public final boolean hasSurfaceTexture()
    {
        synchronized(surfaceTextureLock)
        {
            return surfaceTexture != null;
        }
    }

    /**
     * Pauses the GL view. When not recording and a texture exists, it replaces any pending pause
     * or resume message with a single pause, code 12.
     */
    public final void pause()
    {
        synchronized(frameLock)
        {
            resumed = false;
            if(glView != null)
                glView.onPause();
            if(!recording && hasSurfaceTexture())
            {
                handler.removeMessages(12);
                handler.removeMessages(11);
                handler.sendEmptyMessage(12);
            }
        }
    }

    /**
     * Mirrors pause: any pending pause or resume message is replaced by a single resume, code 11.
     * While recording, only the flag and the GL view change.
     */
    public final void resume()
    {
        synchronized(frameLock)
        {
            resumed = true;
            if(glView != null)
                glView.onResume();
            if(!recording && surfaceTexture != null)
            {
                handler.removeMessages(12);
                handler.removeMessages(11);
                handler.sendEmptyMessage(11);
            }
        }
    }

    /**
     * Allowed only in UNINITIALIZED, which handleStopRecording sets on this thread, so calling
     * reset right after stopRecording, before message 14 is handled, throws. RESETTING is set here
     * before posting, so a second reset throws and handleReset's check passes.
     */
    public final void reset(RecordingSession recordersession)
    {
        if(state != RenderState.UNINITIALIZED)
            throw new IllegalArgumentException("reset called in invalid state");
        state = RenderState.RESETTING;
        handler.sendMessage(handler.obtainMessage(4, recordersession));
    }

    /**
     * Ignored unless INITIALIZED. Taking frameLock lets a frame in progress finish first, so
     * encoder drawing starts with the next frame.
     */
    public final void startRecording()
    {
        if(state == RenderState.INITIALIZED)
            synchronized(frameLock)
            {
                recording = true;
                state = RenderState.RECORDING;
            }
    }

    /**
     * Only posts message 14; the encoder is stopped later on this thread.
     */
    public final void stopRecording()
    {
        if(state == RenderState.RECORDING)
            handler.sendEmptyMessage(14);
        else
            throw new IllegalStateException("StopRecording called in invalid state !! encoderState = " + state);
    }

    public final void requestRelease()
    {
        if(handlerReady)
            handler.sendMessage(handler.obtainMessage(3));
    }

    public final void setCameraStateListener(CameraStateListener camerastatelistener)
    {
        if(cameraHolder == null)
            throw new IllegalStateException("CameraStateChangedListener must be set after cameraHolder init.");
        cameraHolder.setCameraStateListener(camerastatelistener);
    }

    public final void setFocusListener(FocusStateListener focusstatelistener)
    {
        if(cameraHolder == null)
            throw new IllegalStateException("FocusStateChangeListener must be set after cameraHolder init.");
        cameraHolder.setFocusListener(focusstatelistener);
    }

    /**
     * Any queued setup request is removed first, so repeated calls leave only one pending.
     */
    public final void requestSetup()
    {
        handler.removeMessages(5);
        if(cameraHolder == null)
            throw new IllegalStateException("cameraHolder is unexpected released.");
        handler.sendEmptyMessage(5);
    }

    public final void setFlashMode(int i)
    {
        if(cameraHolder == null)
        {
            throw new IllegalStateException("cameraHolder is unexpected released.");
        } else
        {
            Message message = Message.obtain();
            message.what = 6;
            message.arg1 = i;
            handler.sendMessage(message);
            return;
        }
    }

    /**
     * Packs the six values into a Bundle under these keys, in the order that handleFocusArea takes
     * them.
     */
    public final void setFocusArea(int focus_width, int focus_height, int focus_x, int focus_y, int focus_surface_width, int focus_surface_height)
    {
        Message message = Message.obtain();
        message.what = 8;
        Bundle bundle = new Bundle();
        bundle.putInt("focus_width", focus_width);
        bundle.putInt("focus_height", focus_height);
        bundle.putInt("focus_x", focus_x);
        bundle.putInt("focus_y", focus_y);
        bundle.putInt("focus_surface_width", focus_surface_width);
        bundle.putInt("focus_surface_height", focus_surface_height);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public final void requestStopPreview()
    {
        handler.sendEmptyMessage(9);
    }

    public final void setZoomLevel(int i)
    {
        Message message = Message.obtain();
        message.what = 10;
        message.arg1 = i;
        handler.sendMessage(message);
    }

    /**
     * Only the most recent rotation stays queued.
     */
    public final void setCameraRotation(int i)
    {
        handler.removeMessages(7);
        if(cameraHolder == null)
        {
            throw new RuntimeException("cameraHolder is unexpected released.");
        } else
        {
            Message message = handler.obtainMessage(7);
            message.arg1 = i;
            message.sendToTarget();
            return;
        }
    }

    /**
     * Opens and configures the camera before attaching the texture, and reads the preview size
     * after configure so both transforms use the configured size. The preview is started last.
     */
    final void setupSurface()
    {
        cameraHolder.open();
        cameraHolder.configure();
        cameraHolder.setPreviewTexture(surfaceTexture);
        previewTransform.setSize(cameraHolder.getPreviewWidth(), cameraHolder.getPreviewHeight());
        recordTransform.setSize(cameraHolder.getPreviewWidth(), cameraHolder.getPreviewHeight());
        cameraHolder.startPreview();
    }

    /**
     * Stops the preview only; cameraHolder is kept, so setupSurface can open it again.
     */
    final void releaseCamera()
    {
        if(cameraHolder != null)
            cameraHolder.stopPreview();
    }

    /**
     * Ignored in UNINITIALIZED. Any value other than 0 or 8 sets both transforms to rotation 270
     * with offset 90 and makes setupRenderer swap the encoder size, so a 1280x720 session gives a
     * 720x1280 surface. 0 and 8 set rotation and offset to 0. The renderer is rebuilt now only
     * when not recording and already initialized.
     */
    public final void setDisplayRotation(int i)
    {
        if(state != RenderState.UNINITIALIZED)
        {
            displayRotation = i;
            cameraHolder.setDisplayRotation(i);
            if(i != 0 && 8 != i)
            {
                previewTransform.setRotation(270);
                previewTransform.setRotationOffset(90);
                session.getSettings().apply();
                recordTransform.setRotation(270);
                recordTransform.setRotationOffset(90);
            } else
            {
                previewTransform.setRotation(0);
                previewTransform.setRotationOffset(0);
                session.getSettings().apply();
                recordTransform.setRotation(0);
                recordTransform.setRotationOffset(0);
            }
            if(!recording && initialized)
                setupRenderer();
        }
    }

    final void releaseSurfaceTexture()
    {
        if(surfaceTexture != null)
        {
            // The listener is detached first, so no more frame callbacks arrive for a released
            // texture.
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * Builds the encoder side: an InputSurface sized for the rotation, a WindowSurface over its
     * surface made current on this thread, and a TextureDrawer using previewTransform. The EglCore
     * is created once from the GL view's captured context and then reused. On success state
     * becomes INITIALIZED and onInitialized is called. Any Throwable, from these steps or from
     * onInitialized, is caught and reported through onError.
     */
    final void setupRenderer()
    {
        try
        {
            // An existing renderer is released first, so calling this again rebuilds it.
            if(inputSurface != null)
                teardownRenderer();
            int width;
            int height;
            if(displayRotation != 0 && displayRotation != 8)
            {
                width = session.getHeight();
                height = session.getWidth();
            } else
            {
                width = session.getWidth();
                height = session.getHeight();
            }
            inputSurface = new InputSurface(width, height, session.getBitRate(), session.getSettings());
            if(eglCore == null)
                eglCore = new EglCore(eglState.context, 1);
            if(windowSurface != null)
                windowSurface.release();
            windowSurface = new WindowSurface(eglCore, inputSurface.getSurface());
            windowSurface.makeCurrent();
            if(textureDrawer != null)
                textureDrawer.release();
            textureDrawer = new TextureDrawer(new TextureTarget(TextureTargetType.TEXTURE_EXT), previewTransform);
            // The output size uses the session's unswapped width and height, while the surface and
            // viewport use the swapped values when rotated.
            previewTransform.setOutputSize(session.getWidth(), session.getHeight());
            initialized = true;
            GLES20.glViewport(0, 0, width, height);
            state = RenderState.INITIALIZED;
            if(callback != null)
                callback.onInitialized();
        }
        catch(Throwable throwable)
        {
            if(callback != null)
                callback.onError();
        }
    }

    /**
     * Releases the encoder input, window surface and drawer once; repeated calls do nothing until
     * setupRenderer runs again. INITIALIZED drops back to INITIALIZING so that handleResume can
     * rebuild, and other states are kept. onTeardown is called only when something was released.
     */
    final void teardownRenderer()
    {
        if(initialized)
        {
            initialized = false;
            if(inputSurface != null)
            {
                inputSurface.release();
                inputSurface = null;
            }
            if(windowSurface != null)
            {
                windowSurface.release();
                windowSurface = null;
            }
            if(textureDrawer != null)
            {
                textureDrawer.release();
                textureDrawer = null;
            }
            if(state == RenderState.INITIALIZED)
                state = RenderState.INITIALIZING;
            if(callback != null)
                callback.onTeardown();
        }
    }
}
