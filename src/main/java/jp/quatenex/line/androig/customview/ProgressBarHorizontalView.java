/*
 * A horizontal progress bar with a cancel button, built by inflating a layout into this
 * LinearLayout and keeping references to the bar, its container and the button. setProgress
 * resizes the bar to a fraction of the container's inner width, and never draws it narrower than a
 * fixed minimum. That width is measured once, on the first call after the container has a positive
 * inner width, and reused afterward. The cancel button's click listener and tag come from callers
 * through the two setters.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.DisplayUtils;

public class ProgressBarHorizontalView extends LinearLayout
{
    /**
     * The narrowest the bar is drawn, 12dp converted to pixels once when the class loads, so a
     * small non-zero progress stays visible.
     */
    private static final int minWidth = DisplayUtils.dpToPx(12.0f);
    private LinearLayout barContainer;
    private ImageButton cancelButton;
    /**
     * Stays -1, or any value of zero or less, until setProgress runs after layout, when the
     * container reports a real width; it is never refreshed after that.
     */
    private int cachedWidth = -1;
    private View progressBar;
    private LinearLayout progressContainer;

    public ProgressBarHorizontalView(Context paramContext)
    {
        super(paramContext);
        initView(paramContext);
    }

    public ProgressBarHorizontalView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    public ProgressBarHorizontalView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        initView(paramContext);
    }

    private final void initView(Context paramContext)
    {
        inflate(paramContext, 2130904161, this);
        this.progressContainer = ((LinearLayout)findViewById(2131693821));
        this.barContainer = ((LinearLayout)findViewById(2131693822));
        this.progressBar = findViewById(2131693823);
        this.cancelButton = ((ImageButton)findViewById(2131693824));
    }

    public final void setCancelButtonClickListener(View.OnClickListener paramOnClickListener)
    {
        this.cancelButton.setOnClickListener(paramOnClickListener);
    }

    public final void setCancelButtonTag(Object paramObject)
    {
        this.cancelButton.setTag(paramObject);
    }

    /**
     * A negative value hides the bar; otherwise the value is a fraction of the container width, so
     * 0.5 on a 400px inner width gives 200px.
     */
    public final void setProgress(float paramFloat)
    {
        if (paramFloat < 0.0F)
        {
            this.progressBar.setVisibility(8);
        }
        else
        {
            this.progressBar.setVisibility(0);
            // Before layout getWidth() is 0, so the result is zero or negative and is measured
            // again on the next call; meanwhile the bar falls back to minWidth.
            if (this.cachedWidth <= 0)
                this.cachedWidth = (this.barContainer.getWidth() - this.barContainer.getPaddingRight() - this.barContainer.getPaddingLeft());
            // The cast truncates, and Math.max applies the floor: 0.01 of 400px is 4px, which is
            // then raised to minWidth.
            int i = Math.max((int)(paramFloat * this.cachedWidth), minWidth);
            ViewGroup.LayoutParams localLayoutParams = this.progressBar.getLayoutParams();
            localLayoutParams.width = i;
            this.progressBar.setLayoutParams(localLayoutParams);
        }
    }
}
