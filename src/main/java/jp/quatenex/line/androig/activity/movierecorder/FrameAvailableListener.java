/*
 * Forwards each new camera frame to the render thread as message 1, with the SurfaceTexture as
 * obj, so frame handling runs on that looper instead of on the thread that fires the callback.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.SurfaceTexture;

final class FrameAvailableListener
    implements android.graphics.SurfaceTexture.OnFrameAvailableListener
{

    final RenderThread renderThread;

    FrameAvailableListener(RenderThread renderthread)
    {
        renderThread = renderthread;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfacetexture)
    {
        renderThread.handler.sendMessage(renderThread.handler.obtainMessage(1, surfacetexture));
    }
}
