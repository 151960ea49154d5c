/*
 * LinearLayout whose height is forced to its measured width times a fixed ratio. When inflated
 * from XML, the ratio comes from the first attribute of its styleable; otherwise, or when that
 * value is unusable, it is 0.75. onMeasure passes exact width and height specs to LinearLayout's
 * own measuring.
 */
package com.linecorp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

public class FixedAspectRatioLinearLayout extends LinearLayout
{
    private final float aspectRatio;

    public FixedAspectRatioLinearLayout(Context context)
    {
        super(context);
        // Built in code there are no attributes to read, so the default ratio is used.
        this.aspectRatio = 0.75f;
    }

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.aspectRatio = readAspectRatio(context, attrs);
    }

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.aspectRatio = readAspectRatio(context, attrs);
    }

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyle, int defRes)
    {
        super(context, attrs, defStyle, defRes);
        this.aspectRatio = readAspectRatio(context, attrs);
    }

    private static float readAspectRatio(Context context, AttributeSet attrs)
    {
        float aspectRatio;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioLinearLayout);
        try {
            // Index 0 is the first attribute of the FixedAspectRatioLinearLayout styleable;
            // recycling in finally returns the array even if reading throws.
            aspectRatio = ta.getFloat(0, 0.75f);
        } finally {
            ta.recycle();
        }

        // A ratio that is zero, infinite or NaN falls back to 0.75.
        if (aspectRatio == 0.0f || Float.isInfinite(aspectRatio) || Float.isNaN(aspectRatio)) {
            return 0.75f;
        }

        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored; for example, a width of 400 with ratio 0.75 gives a height
        // of round(300.0) = 300.
        int height = Math.round(width * this.aspectRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
