/*
 * Animates 40 falling particles on a SurfaceTexture from a thread of its own. Each loop locks a
 * canvas, clears it, moves and draws every particle, posts the frame and sleeps 33 ms. The effect
 * string picks pink rotating ovals (sakura) or white circles once, at construction. setSize and
 * finish may come from another thread, so the fields they touch are volatile. The loop ends on
 * finish, on an interrupted sleep, or when no canvas can be locked, and the Surface is released in
 * each case.
 */
package jp.quatenex.line.androig.customview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Random;

/**
 * Draws falling snow flakes or sakura petals on a texture surface from its own thread, about 30
 * frames a second, until finish is called.
 */
final class EffectRenderer extends Thread {
    /**
     * Each particle's state sits at the same index across the five parallel arrays below.
     */
    private static final int PARTICLE_COUNT = 40;
    /**
     * Sleeping 33 ms after each frame gives about 30 frames a second, plus drawing time.
     */
    private static final long FRAME_MILLIS = 33L;

    private final SurfaceTexture surfaceTexture;
    private final boolean sakura;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF petal = new RectF();
    private final float[] x = new float[PARTICLE_COUNT];
    private final float[] y = new float[PARTICLE_COUNT];
    private final float[] size = new float[PARTICLE_COUNT];
    private final float[] speed = new float[PARTICLE_COUNT];
    private final float[] angle = new float[PARTICLE_COUNT];
    private volatile int width;
    private volatile int height;
    /**
     * Cleared by finish and checked once per frame at the top of the loop.
     */
    private volatile boolean running = true;

    EffectRenderer(SurfaceTexture surfaceTexture, int width, int height, String effect) {
        super("ChatEffectRenderer");
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.sakura = ChatEffectTextureView.EFFECT_SAKURA.equals(effect);
        paint.setColor(sakura ? Color.rgb(255, 183, 197) : Color.WHITE);
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            reset(i, true);
        }
    }

    final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Stops the thread; the current frame is still finished. */
    final void finish() {
        running = false;
        interrupt();
    }

    // A particle starts above the top edge, or anywhere on screen for the first frame.
    private void reset(int i, boolean anywhere) {
        x[i] = random.nextFloat() * Math.max(width, 1);
        y[i] = anywhere ? random.nextFloat() * Math.max(height, 1) : -size[i] - 10f;
        // Sakura petals get a size of 4 to 12, snow flakes 4 to 9.
        size[i] = 4f + random.nextFloat() * (sakura ? 8f : 5f);
        // Between 1.5 and 4 pixels per frame, so roughly 45 to 120 pixels a second at 30 frames.
        speed[i] = 1.5f + random.nextFloat() * 2.5f;
        angle[i] = random.nextFloat() * 360f;
    }

    @Override
    public void run() {
        Surface surface = new Surface(surfaceTexture);
        try {
            while (running) {
                Canvas canvas;
                try {
                    // If the surface can no longer be locked, the thread ends instead of crashing.
                    canvas = surface.lockCanvas(null);
                } catch (Exception e) {
                    break;
                }
                if (canvas == null) {
                    break;
                }
                try {
                    // CLEAR mode wipes the last frame to full transparency; plain drawing of a
                    // transparent colour would leave the old pixels.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawFrame(canvas);
                } finally {
                    // Posted in finally so the canvas lock is released even when drawing throws.
                    surface.unlockCanvasAndPost(canvas);
                }
                try {
                    Thread.sleep(FRAME_MILLIS);
                } catch (InterruptedException e) {
                    // The interrupt from finish usually lands here, so the thread stops without
                    // sleeping out the frame.
                    break;
                }
            }
        } finally {
            surface.release();
        }
    }

    private void drawFrame(Canvas canvas) {
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            y[i] += speed[i];
            // Petals turn 3 degrees a frame, a full sway cycle in 120 frames (about 4 s); snow
            // takes 360 frames.
            angle[i] += sakura ? 3f : 1f;
            // A gentle sideways sway, stronger for petals.
            x[i] += (float) Math.sin(Math.toRadians(angle[i])) * (sakura ? 1.2f : 0.5f);
            // Respawns once the whole particle has passed below the bottom edge.
            if (y[i] > height + size[i]) {
                reset(i, false);
            }
            if (sakura) {
                // save and restore keep this petal's rotation from affecting the particles drawn
                // after it.
                canvas.save();
                canvas.rotate(angle[i], x[i], y[i]);
                // The oval is twice size wide and size tall, centred on the particle.
                petal.set(x[i] - size[i], y[i] - size[i] / 2f, x[i] + size[i], y[i] + size[i] / 2f);
                canvas.drawOval(petal, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(x[i], y[i], size[i] / 2f, paint);
            }
        }
    }
}
