/*
 * Ties the view's EffectRenderer to the life of its SurfaceTexture: a renderer is started for each
 * available surface, resized with it, and stopped and awaited when the surface is destroyed.
 */
package jp.quatenex.line.androig.customview;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Runs the view's effect renderer for as long as its texture surface exists.
 */
final class ChatEffectSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    final ChatEffectTextureView view;

    ChatEffectSurfaceTextureListener(ChatEffectTextureView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A renderer left from an earlier surface is finished before the field is overwritten.
        if (view.renderer != null) {
            view.renderer.finish();
        }
        view.renderer = new EffectRenderer(surface, width, height, view.effect);
        view.renderer.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (view.renderer != null) {
            view.renderer.setSize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (view.renderer != null) {
            view.renderer.finish();
            try {
                // Waits for the renderer thread to end. Returning true afterwards lets the
                // TextureView release the surface once drawing has stopped.
                view.renderer.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            view.renderer = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
