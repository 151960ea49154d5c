package unnamed;

import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL window surface on an Android Surface (such as an encoder's input surface), made and
 * driven through an EglCore.
 */
public final class WindowSurface {

    private EglCore eglCore;
    private EGLSurface eglSurface;

    public WindowSurface(EglCore eglCore, Surface surface) {
        this.eglCore = eglCore;
        this.eglSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    /** The time stamp, in nanoseconds, the next frame is sent to the encoder with. */
    public void setPresentationTime(long nanos) {
        eglCore.setPresentationTime(eglSurface, nanos);
    }

    public void release() {
        if (eglCore != null) {
            eglCore.releaseSurface(eglSurface);
            eglSurface = null;
            eglCore = null;
        }
    }
}
