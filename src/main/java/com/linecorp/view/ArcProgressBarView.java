/*
 * Draws a circular progress indicator sized to the view's padded bounds. Setters clamp or store
 * their value and call invalidate, and onDraw reads only the current fields. All three
 * constructors end in the three-argument one, which sets up the stroke paints.
 */
package com.linecorp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress indicator: a faint full circle, an arc for the progress (0 to 1, clockwise
 * from the top) and an optional icon in the middle.
 */
public class ArcProgressBarView extends View
{
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF arcBounds = new RectF();
    private Bitmap iconBitmap;
    private float progress;

    public ArcProgressBarView(Context context)
    {
        this(context, null);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // A 3dp stroke converted to pixels, shared by the track and the arc so both circles line
        // up.
        float stroke = 3f * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // White at alpha 0x4d out of 0xff, about 30 percent, behind the opaque arc.
        trackPaint.setColor(Color.argb(0x4d, 0xff, 0xff, 0xff));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    /** progress from 0 (nothing) to 1 (full circle); values outside are clamped. */
    public void setProgress(float progress)
    {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public final float getProgress()
    {
        return progress;
    }

    public void setIconBitmap(Bitmap bitmap)
    {
        iconBitmap = bitmap;
        invalidate();
    }

    public final void setArcColor(int color)
    {
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2f;
        // Inset by half the stroke width so the stroke, which is centred on the oval's edge, stays
        // inside the padding.
        arcBounds.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half,
                getHeight() - getPaddingBottom() - half);
        if (iconBitmap != null) {
            // The icon is centred on the whole view, not the padded area, and is drawn first so
            // the track and arc paint over it.
            float left = (getWidth() - iconBitmap.getWidth()) / 2f;
            float top = (getHeight() - iconBitmap.getHeight()) / 2f;
            canvas.drawBitmap(iconBitmap, left, top, iconPaint);
        }
        canvas.drawOval(arcBounds, trackPaint);
        if (progress > 0f) {
            // Starts at -90 degrees, the top, and sweeps clockwise: a progress of 0.25 gives a
            // 90-degree arc ending at the right side.
            canvas.drawArc(arcBounds, -90f, 360f * progress, false, arcPaint);
        }
    }
}
