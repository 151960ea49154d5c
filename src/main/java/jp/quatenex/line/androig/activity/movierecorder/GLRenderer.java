/*
 * Draws the camera preview on a GLSurfaceView's GL thread and hands the camera texture to
 * RenderThread. When the surface is created it builds a TextureDrawer with an external texture
 * target, captures the current EGL context, surfaces and display into RenderThread's EglState, and
 * sends the texture id as message 2. After that, each onDrawFrame latches the newest camera image
 * and draws it.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.TextureDrawer;
import unnamed.TextureTarget;
import unnamed.TextureTargetType;

final class GLRenderer
    implements android.opengl.GLSurfaceView.Renderer
{

    private float transform[];
    final RenderThread renderThread;
    private int textureId;
    private TextureDrawer textureDrawer;

    GLRenderer(RenderThread renderthread)
    {
        renderThread = renderthread;
        // Stays -1 until onSurfaceCreated takes an id from the drawer.
        textureId = -1;
        transform = new float[16];
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eglconfig)
    {
        // Uses RenderThread's recordTransform, whose input and output sizes RenderThread sets.
        textureDrawer = new TextureDrawer(new TextureTarget(TextureTargetType.TEXTURE_EXT), renderThread.recordTransform);
        textureId = textureDrawer.getTextureId();
        // Holding the lock means RenderThread.run cannot clear the handler between the
        // handlerReady check and the send. If the thread is not ready, no EGL state is captured
        // and no texture id is sent.
        synchronized(renderThread.readyLock)
        {
            if(renderThread.handlerReady)
            {
                EglState eglstate = renderThread.eglState;
                eglstate.context = EGL14.eglGetCurrentContext();
                eglstate.drawSurface = EGL14.eglGetCurrentSurface(12378);
                eglstate.readSurface = EGL14.eglGetCurrentSurface(12377);
                eglstate.display = EGL14.eglGetCurrentDisplay();
                renderThread.handler.sendMessage(renderThread.handler.obtainMessage(2, Integer.valueOf(textureId)));
            }
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height)
    {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl10)
    {
        // Nothing is drawn until RenderThread holds a SurfaceTexture, which handleTextureCreated
        // builds from a texture id.
        if(renderThread.hasSurfaceTexture())
        {
            SurfaceTexture surfacetexture = renderThread.getSurfaceTexture();
            // updateTexImage latches the latest camera frame into the texture, and the matrix read
            // next belongs to that frame, so the two calls must stay in this order.
            surfacetexture.updateTexImage();
            surfacetexture.getTransformMatrix(transform);
            textureDrawer.draw(textureId, transform);
        }
    }
}
