/*
 * Horizontal progress bar that slides into view. onLayout sets the slide target and step from the
 * laid-out size. Each onDraw advances the offset one step, draws the background and a bar whose
 * width follows progress, and requests another draw until the target is reached. setProgress and
 * setBarDrawable only store a value and schedule a redraw.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class SolidProgressBarView extends View
{

    private Drawable backgroundDrawable;
    private Drawable barDrawable;

    /**
     * Never changed here, so onLayout always takes the slide-down branch.
     */
    private boolean fillFromBottom = true;

    private float progress;
    private float currentOffset;
    private float step;
    private int barWidth;
    private int barHeight;
    private int targetOffset;

    public SolidProgressBarView(Context context)
    {
        super(context);
        initDrawables(context);
    }

    public SolidProgressBarView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initDrawables(context);
    }

    public SolidProgressBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initDrawables(context);
    }

    public void setBarDrawable(Drawable barDrawable)
    {
        this.barDrawable = barDrawable;
        postInvalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    private void initDrawables(Context context)
    {
        // A background given through the view's attributes is taken off the view and drawn here
        // instead, inside the sliding area; without one, a bundled drawable is used.
        final Drawable background = getBackground();
        if (background == null) {
            backgroundDrawable = getResources().getDrawable(2130840585);
        } else {
            setBackgroundDrawable(null);
            backgroundDrawable = background;
        }
        barDrawable = context.getResources().getDrawable(2130840586);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Once the offset equals the target no more frames are requested, and a target of 0 hides
        // the view.
        if (targetOffset == currentOffset) {
            if (targetOffset == 0) {
                setVisibility(View.GONE);
            }

        } else {

            currentOffset += step;
            // Snaps to the target when less than one step is left; with barHeight 20 the step is
            // 2, so the slide takes ten frames.
            if (Math.abs(targetOffset - currentOffset) < Math.abs(step))
                currentOffset = targetOffset;
            postInvalidate();
        }

        canvas.save();

        // The offset starts at 0, so drawing begins barHeight above the view and moves down to
        // rest at 0.
        canvas.translate(0, currentOffset - barHeight);

        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, barWidth, barHeight);
            backgroundDrawable.draw(canvas);
        }

        if (barDrawable != null) {
            // Progress is clamped to 0..1 and the bar width is rounded: 0.5 of 101px gives 51px.
            if (progress < 0f)
                progress = 0f;
            else if (progress > 1f)
                progress = 1f;
            barDrawable.setBounds(0, 0, (int) (progress * barWidth + 0.5f),
                                  barHeight);
            barDrawable.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        barWidth = right - left;
        barHeight = bottom - top;
        // Runs on every layout, so the step follows the current height; the offset is not reset.
        if (fillFromBottom) {
            targetOffset = barHeight;
            step = (float) targetOffset / 10;
        } else {
            targetOffset = 0;
            step = -(float) barHeight / 10;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = heightMeasureSpec;
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                w = MeasureSpec.getSize(widthMeasureSpec);
                break;
        }
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                break;

            case MeasureSpec.EXACTLY:
                h = MeasureSpec.getSize(heightMeasureSpec);
                break;

            case MeasureSpec.AT_MOST:
            default:
                // Under AT_MOST or an unknown mode the height is the bar drawable's own height, or
                // 0 when there is none.
                if (barDrawable != null)
                    h = barDrawable.getIntrinsicHeight();
                else
                    h = 0;
                break;

        }

        setMeasuredDimension(w, h);
    }
}
