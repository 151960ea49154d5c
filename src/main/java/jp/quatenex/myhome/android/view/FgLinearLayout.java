/*
 * Draws a drawable on top of the children after they have been drawn, sized either to the whole
 * view or to the box inside the padding. setForegroundDrawable makes this view the drawable's
 * callback and matches its state to the view's. verifyDrawable lets the drawable's own
 * invalidations through, and drawableStateChanged keeps it in step with pressed and focused
 * changes. dispatchDraw sets its bounds again on each draw, so size and padding changes need no
 * extra handling.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that draws a drawable over its children (e.g. a pressed highlight), following the
 * view's pressed/focused state. The foreground covers the whole view, or only the area inside the
 * padding when enabled.
 */
public class FgLinearLayout extends LinearLayout {

    private Drawable foreground;
    private boolean paddingInForeground;

    public FgLinearLayout(Context context) {
        super(context);
    }

    public FgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnablePaddingInForeground(boolean enable) {
        this.paddingInForeground = enable;
        // Redraws so that the next dispatchDraw uses the new bounds.
        invalidate();
    }

    public void setForegroundResource(int resId) {
        // A resource id of 0 clears the foreground instead of looking up a resource.
        setForegroundDrawable(resId != 0 ? getContext().getResources().getDrawable(resId) : null);
    }

    public void setForegroundDrawable(Drawable drawable) {
        // Setting the same drawable again returns early, so its callback is not dropped and set
        // again.
        if (foreground == drawable) {
            return;
        }
        if (foreground != null) {
            // The old drawable is detached so it no longer invalidates this view, and its
            // scheduled animation frames are dropped.
            foreground.setCallback(null);
            unscheduleDrawable(foreground);
        }
        foreground = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                // The state is matched at once, so a drawable set while the view is pressed shows
                // the pressed look right away.
                drawable.setState(getDrawableState());
            }
            setWillNotDraw(false);
        }
        invalidate();
    }

    public Drawable getForegroundDrawable() {
        return foreground;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, View would ignore invalidations and animation scheduling that come from
        // the foreground.
        return super.verifyDrawable(who) || who == foreground;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first and the foreground last, so it lies over them.
        super.dispatchDraw(canvas);
        if (foreground != null) {
            if (paddingInForeground) {
                // For example, a 100x50 view with 8 px of padding on every side gets bounds (8, 8,
                // 92, 42).
                foreground.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom());
            } else {
                foreground.setBounds(0, 0, getWidth(), getHeight());
            }
            foreground.draw(canvas);
        }
    }
}
