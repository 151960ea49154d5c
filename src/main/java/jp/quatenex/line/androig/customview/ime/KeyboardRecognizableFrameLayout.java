/*
 * FrameLayout that, after each layout pass, hands its new left, top, right and bottom to an
 * optional LayoutListener. Measuring is passed to the superclass unchanged, so only the layout
 * step adds behavior.
 */
package jp.quatenex.line.androig.customview.ime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardRecognizableFrameLayout extends FrameLayout
    implements KeyboardRecognizable
{
    private LayoutListener callback;

    public KeyboardRecognizableFrameLayout(Context context)
    {
        super(context);
    }

    public KeyboardRecognizableFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KeyboardRecognizableFrameLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setCallback(LayoutListener callback)
    {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // The superclass places the children first, so the listener is told the bounds only after
        // the children are positioned. It runs on every pass, whether or not the bounds changed.
        super.onLayout(changed, left, top, right, bottom);
        if (callback != null)
            callback.onLayout(left, top, right, bottom);
    }
}
