/*
 * Keeps an optional colour list for the image and one for the background, and turns each into an
 * SRC_IN colour filter in the colour that matches the view's current drawable state. applyTints
 * runs again whenever a tint is set, whenever the drawable state changes and whenever
 * setImageResource replaces the image. This keeps the filter in step with pressed or selected
 * states and with new images. A null list clears that drawable's filter.
 */
package jp.quatenex.line.androig.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose image and background can be tinted with a colour or a colour list (the
 * list follows the view's state: pressed, selected, disabled). A colour of 0 removes the tint.
 */
public class TintImageView extends ImageView {

    /**
     * Null means no image tint; it is changed only through setImageTintColorList.
     */
    private ColorStateList imageTint;

    private ColorStateList backgroundTint;

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageTintColor(int color) {
        // A colour of 0 is mapped to null, so it clears the filter instead of tinting with a
        // transparent colour.
        setImageTintColorList(color == 0 ? null : ColorStateList.valueOf(color));
    }

    public void setImageTintColorList(ColorStateList colors) {
        imageTint = colors;
        applyTints();
    }

    public void setBgTintColor(int color) {
        setBgTintColorList(color == 0 ? null : ColorStateList.valueOf(color));
    }

    public void setBgTintColorList(ColorStateList colors) {
        backgroundTint = colors;
        applyTints();
    }

    private static void tint(Drawable drawable, ColorStateList colors, int[] state) {
        if (drawable == null) {
            return;
        }
        if (colors == null) {
            drawable.clearColorFilter();
        } else {
            // SRC_IN keeps the drawable's own alpha and replaces its colours. A state with no
            // matching entry in the list falls back to the list's default colour.
            drawable.setColorFilter(colors.getColorForState(state, colors.getDefaultColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    private void applyTints() {
        int[] state = getDrawableState();
        tint(getDrawable(), imageTint, state);
        tint(getBackground(), backgroundTint, state);
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Skipped when neither tint is set, so an untinted view does not clear filters on every
        // state change.
        if (imageTint != null || backgroundTint != null) {
            applyTints();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The new resource gives a fresh drawable that has no filter yet, so the image tint is
        // applied again. Other ways of replacing the image are not overridden here.
        if (imageTint != null) {
            applyTints();
        }
    }
}
