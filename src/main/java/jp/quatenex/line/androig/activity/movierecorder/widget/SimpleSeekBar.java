/*
 * Custom View that draws a line across its padded width with a knob placed progress/max of the way
 * along, moved by touches. Progress always stays within 0..max; setMax raises anything below 1 to
 * 1, so onDraw never divides by zero, and pulls progress down when it exceeds the new max. Changes
 * from setProgress and from touches both pass through updateProgress, which tells the listener
 * only when the clamped value really changes.
 */
package jp.quatenex.line.androig.activity.movierecorder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A thin bar with a knob for the zoom level, from 0 to max; dragging along it changes the
 * progress and tells the listener.
 */
public class SimpleSeekBar extends View
{
    /** Told each progress change; fromUser is true for drags. */
    public interface OnProgressBarListener
    {
        void onProgressChanged(SimpleSeekBar bar, int progress, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;
    private OnProgressBarListener listener;

    public SimpleSeekBar(Context context)
    {
        this(context, null);
    }

    public SimpleSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        trackPaint.setColor(0x80ffffff);
        trackPaint.setStrokeWidth(4F);
        knobPaint.setColor(0xffffffff);
    }

    public final void setOnProgressBarListener(OnProgressBarListener listener)
    {
        this.listener = listener;
    }

    public final void setMax(int max)
    {
        this.max = Math.max(1, max);
        // Progress lowered here bypasses updateProgress, so the listener is not told.
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public final int getMax()
    {
        return max;
    }

    public final void setProgress(int progress)
    {
        updateProgress(progress, false);
    }

    public final int getProgress()
    {
        return progress;
    }

    private void updateProgress(int value, boolean fromUser)
    {
        int clamped = Math.max(0, Math.min(max, value));
        // Equal values return early, so repeated move events at one spot send no callbacks.
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Example: with 200 px between the paddings and max 100, a touch 50 px past the
                // left padding gives ratio 0.25 and progress 25; touches beyond either end are
                // clamped to 0 or max in updateProgress.
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    float ratio = (event.getX() - getPaddingLeft()) / width;
                    updateProgress(Math.round(ratio * max), true);
                }
                // The event is consumed even when the width is 0, so the bar keeps getting the
                // rest of the gesture.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2F;
        canvas.drawLine(left, centerY, right, centerY, trackPaint);
        // Float math places the knob smoothly: progress 25 of 100 on a 200 px track sits 50 px
        // from the left padding.
        float x = left + (right - left) * progress / max;
        // The knob radius is a quarter of the view height, but never below 4 px.
        canvas.drawCircle(x, centerY, Math.max(4F, getHeight() / 4F), knobPaint);
    }
}
