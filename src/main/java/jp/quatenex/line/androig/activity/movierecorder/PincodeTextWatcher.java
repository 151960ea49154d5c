package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * A small speed test run before HD recording is allowed: it draws one 1280x720 frame and reads
 * its pixels back, as the recorder does per frame, and reports how long that took.
 */
final class PincodeTextWatcher {

    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;

    private Bitmap frame;
    private Canvas canvas;
    private Paint paint;
    private int[] pixels;

    PincodeTextWatcher() {
    }

    /** Allocates the frame buffers. */
    final void start() {
        frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(frame);
        paint = new Paint();
        pixels = new int[WIDTH * HEIGHT];
    }

    /**
     * Renders the frame at the given time (ms into the clip) and returns the milliseconds the
     * drawing and the read-back took.
     */
    final long measure(long timeMs) {
        long begin = SystemClock.elapsedRealtime();
        int shade = (int) (timeMs % 256);
        canvas.drawColor(Color.rgb(shade, 255 - shade, 128));
        paint.setColor(Color.rgb(255 - shade, shade, 64));
        canvas.drawCircle(WIDTH / 2f + timeMs, HEIGHT / 2f, HEIGHT / 4f, paint);
        frame.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        return SystemClock.elapsedRealtime() - begin;
    }

    /** Frees the frame buffers. */
    final void stop() {
        if (frame != null) {
            frame.recycle();
        }
        frame = null;
        canvas = null;
        pixels = null;
    }
}
