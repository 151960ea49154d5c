/*
 * Provides a bottom button built from an inflated layout that holds a text view, an icon and a
 * progress bar. Icon, text, background and text colour come from XML attributes. The ThemeManager
 * may style the button instead, in which case the background and text-colour setters are ignored
 * for the button's whole life. setLoading swaps the content for the progress bar and ties
 * clickability to it.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public class CommonBottomButton extends LinearLayout {

    private View rootView;
    private TextView buttonText;
    private ImageView iconView;
    private ProgressBar progressBar;
    private boolean themed;

    public CommonBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CommonBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonBottomButton(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_view_common_bottom_button, this, true);
        rootView = findViewById(R.id.root_view);
        buttonText = (TextView) findViewById(R.id.button_text);
        iconView = (ImageView) findViewById(R.id.image_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        final Theme theme = context.getTheme();
        // The default style attribute and the default style resource are both 0, so only values
        // from the XML attributes and the theme are read.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CommonBottomButton, 0, 0);

        Drawable drawable = null;
        Drawable drawable2 = null;
        ColorStateList colorStateList = null;
        CharSequence charSequence = null;
        try {
            // Values are read by index: 3 is the icon, 0 the background, 1 the text colour list
            // and 2 the text, matching the setters called below. A missing attribute yields null.
            drawable = typedArray.getDrawable(3);
            drawable2 = typedArray.getDrawable(0);
            colorStateList = typedArray.getColorStateList(1);
            charSequence = typedArray.getText(2);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }

        setIcon(drawable);
        setButtonText(charSequence);

        // A subclass returning true from isCustomThemeEnabled short-circuits the expression, so
        // the ThemeManager is never asked and themed stays false.
        themed = (!isCustomThemeEnabled()
                && ThemeManager.getInstance().applyThemeToView(this, ThemeElement.COMMON_BOTTOM_BUTTON));
        if (!themed) {
            // A null attribute value falls back to the default background or to common_blue inside
            // these setters.
            setBackground(drawable2);
            setButtonTextColor(colorStateList);
        }

        setClickable(true);
    }

    /**
     * Overridable hook; returning true keeps the XML and setter styling in place of the
     * ThemeManager theme.
     */
    protected boolean isCustomThemeEnabled() {
        return false;
    }

    /**
     * Returns the inner root view's background, which is where the setters put it, rather than
     * this layout's.
     */
    @Override
    public Drawable getBackground() {
        return rootView.getBackground();
    }

    /**
     * A resource id of 0 selects the default bottom-button background.
     */
    public void setBackground(int resourceId) {
        if (!themed) {
            int drawableResId = resourceId;
            if (resourceId == 0) {
                drawableResId = R.drawable.commonbottombutton_default_background;
            }
            Drawable drawable = getContext().getResources().getDrawable(drawableResId);
            rootView.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        if (!themed) {
            Drawable backgroundDrawable = drawable;
            if (drawable == null) {
                backgroundDrawable =
                        getContext().getResources().getDrawable(R.drawable.commonbottombutton_default_background);
            }
            rootView.setBackgroundDrawable(backgroundDrawable);
        }
    }

    public void setIcon(Drawable drawable) {
        if (drawable == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(drawable);
        }
    }

    public void setButtonTextColor(int color) {
        if (!themed) {
            // A colour of 0 selects common_blue, so fully transparent black cannot be set through
            // this overload.
            if (color == 0) {
                buttonText.setTextColor(getContext().getResources().getColorStateList(R.color.common_blue));
            } else {
                buttonText.setTextColor(color);
            }
        }
    }

    public void setButtonTextColor(ColorStateList colorStateList) {
        if (!themed) {
            ColorStateList textColorStateList = colorStateList;
            if (colorStateList == null) {
                textColorStateList = getContext().getResources().getColorStateList(R.color.common_blue);
            }
            buttonText.setTextColor(textColorStateList);
        }
    }

    public void setButtonText(int resourceId) {
        buttonText.setText(resourceId);
    }

    public void setButtonText(CharSequence charSequence) {
        buttonText.setText(charSequence);
    }

    public void setButtonText(int resourceId, int i) {
        setButtonText(getResources().getString(resourceId), i);
    }

    /**
     * A positive count is appended in parentheses, so "Invite" with 3 becomes "Invite (3)"; a
     * count of 0 or less leaves the text unchanged.
     */
    public void setButtonText(CharSequence charSequence, int i) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(charSequence);
        if (i > 0) {
            stringBuilder.append(" (").append(i).append(")");
            charSequence = stringBuilder;
        }
        setButtonText(charSequence);
    }

    @Override
    public void setClickable(boolean clickable) {
        boolean clickable2 = clickable;
        // 0 is View.VISIBLE, so the button can never be made clickable while the progress bar is
        // showing.
        if (progressBar.getVisibility() == 0) {
            clickable2 = false;
        }
        super.setClickable(clickable2);
    }

    /**
     * Loading hides the text and icon and shows the progress bar. Ending loading shows the icon
     * view even if setIcon had hidden it for a null drawable.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            buttonText.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            setClickable(false);
        } else {
            buttonText.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The progress bar is hidden first, so this call is not forced back to false.
            setClickable(true);
        }
    }
}
