/*
 * Holds the EGL display, context and draw and read surfaces that GLRenderer captures on the GL
 * view's thread. RenderThread builds its EglCore from the context and rebinds all four in
 * handleReset. Each field starts as an EGL14 no-object value.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

final class EglState
{

    public EGLContext context;
    public EGLSurface drawSurface;
    public EGLSurface readSurface;
    public EGLDisplay display;

    EglState()
    {
        context = EGL14.EGL_NO_CONTEXT;
        drawSurface = EGL14.EGL_NO_SURFACE;
        readSurface = EGL14.EGL_NO_SURFACE;
        display = EGL14.EGL_NO_DISPLAY;
    }

}
