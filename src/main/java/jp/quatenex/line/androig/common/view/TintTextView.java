/*
 * Keeps an optional colour list for the background and sets the background's SRC_IN colour filter
 * to the colour for the current drawable state. The tint is applied again on every state change
 * while a tint is set. A null list clears the filter.
 */
package jp.quatenex.line.androig.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose background can be tinted with a colour or a colour list (the list follows the
 * view's state: pressed, selected, disabled). A colour of 0 removes the tint.
 */
public class TintTextView extends TextView {

    /**
     * Null means no tint; it is changed only through setBgTintColorList.
     */
    private ColorStateList backgroundTint;

    public TintTextView(Context context) {
        super(context);
    }

    public TintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBgTintColor(int color) {
        // A colour of 0 is mapped to null, so it clears the filter instead of tinting with a
        // transparent colour.
        setBgTintColorList(color == 0 ? null : ColorStateList.valueOf(color));
    }

    public void setBgTintColorList(ColorStateList colors) {
        backgroundTint = colors;
        applyTint();
    }

    private void applyTint() {
        Drawable background = getBackground();
        if (background != null) {
            if (backgroundTint == null) {
                background.clearColorFilter();
            } else {
                // A state with no matching entry in the list uses the list's default colour.
                background.setColorFilter(backgroundTint.getColorForState(getDrawableState(), backgroundTint.getDefaultColor()),
                        PorterDuff.Mode.SRC_IN);
            }
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Skipped when no tint is set, so an untinted view does not clear the background's filter
        // on every state change.
        if (backgroundTint != null) {
            applyTint();
        }
    }
}
