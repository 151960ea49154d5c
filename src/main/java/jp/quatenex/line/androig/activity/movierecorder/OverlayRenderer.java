/*
 * Draws the recording-state indicator near the top-left of the overlay bounds, above the other
 * overlays; the show* methods pick one of four states and ask the owner to redraw only when the
 * state changes.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The recording indicator drawn over the preview: nothing while idle, a red dot while recording,
 * two pause bars while paused and a grey dot while the recording is being finished.
 */
final class OverlayRenderer extends Overlay {

    private static final int IDLE = 0;
    private static final int RECORDING = 1;
    private static final int PAUSED = 2;
    private static final int STOPPING = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float margin;
    private int state = IDLE;

    OverlayRenderer(Context context) {
        // Passing true makes this a top overlay, drawn after the other overlays.
        super(true);
        // Both sizes are dp scaled by the display density: at density 2, the radius is 12 px and
        // the margin 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6f * density;
        margin = 16f * density;
    }

    final void showIdle() {
        setState(IDLE);
    }

    final void showRecording() {
        setState(RECORDING);
    }

    final void showPaused() {
        setState(PAUSED);
    }

    final void showStopping() {
        setState(STOPPING);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            update();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The centre sits margin plus radius in from the top-left corner, so the shape's edge is
        // one margin from the bounds.
        float cx = bounds.left + margin + radius;
        float cy = bounds.top + margin + radius;
        switch (state) {
            case RECORDING:
                paint.setColor(Color.RED);
                canvas.drawCircle(cx, cy, radius, paint);
                break;
            case PAUSED:
                paint.setColor(Color.WHITE);
                // Each bar is two thirds of the radius wide, with a gap of the same width around
                // cx; with radius 12 the bars span cx-12 to cx-4 and cx+4 to cx+12.
                canvas.drawRect(cx - radius, cy - radius, cx - radius / 3f, cy + radius, paint);
                canvas.drawRect(cx + radius / 3f, cy - radius, cx + radius, cy + radius, paint);
                break;
            case STOPPING:
                paint.setColor(Color.GRAY);
                canvas.drawCircle(cx, cy, radius, paint);
                break;
            // IDLE draws nothing.
            default:
                break;
        }
    }
}
