/*
 * A ZeroView preset for a retry error: an image, a subtitle and a visible button with fixed text.
 * updateTheme lets the ZERO_COMMON theme style each part and falls back to fixed resources for any
 * part the theme did not style.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;

import jp.quatenex.line.androig.common.theme.ThemeElement;

public class RetryErrorView extends ZeroView
{
    public RetryErrorView(Context paramContext)
    {
        super(paramContext);
    }

    public RetryErrorView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public RetryErrorView(Context paramContext, boolean paramBoolean)
    {
        super(paramContext);
    }

    @Override
    protected final void initViews()
    {
        // Set before super.initViews() so the field already holds this id while the inherited
        // setup runs.
        this.imageViewId = 2131689483;
        super.initViews();
        showButton();
        setSubTitleText(2131166578);
        setButtonText(2131168625);
    }

    @Override
    public final void updateTheme()
    {
        super.updateTheme();
        // applyTheme returning false means the theme did not style that view, so the default
        // image, color or background is applied.
        if ((this.imageView != null) && (!applyTheme(this.imageView, ThemeElement.ZERO_COMMON, 2131689483)))
            this.imageView.setImageResource(2130841706);
        if ((this.subTitleView != null) && (!applyTheme(this.subTitleView, ThemeElement.ZERO_COMMON, 2131689484)))
            this.subTitleView.setTextColor(getResources().getColor(2131624500));
        if ((this.button != null) && (!applyTheme(this.button, ThemeElement.ZERO_COMMON, 2131689482)))
        {
            this.button.setBackgroundResource(2130840280);
            this.button.setTextColor(getResources().getColor(2131624498));
        }
    }
}
