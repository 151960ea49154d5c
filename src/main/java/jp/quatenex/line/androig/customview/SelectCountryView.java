/*
 * A ZeroView preset for country selection: a fixed image, button text and a visible button.
 * updateTheme lets the ZERO_COMMON theme style the subtitle and button and falls back to fixed
 * colors and a fixed background when the theme does not style them. Unlike RetryErrorView, it
 * gives the image no theme fallback.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;

import jp.quatenex.line.androig.common.theme.ThemeElement;

public class SelectCountryView extends ZeroView
{
    public SelectCountryView(Context paramContext)
    {
        super(paramContext);
    }

    public SelectCountryView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    @Override
    protected final void initViews()
    {
        // The inherited setup runs first, so the image, button text and visibility set here
        // override whatever it left.
        super.initViews();
        setImgResource(2130841710);
        setButtonText(2131165705);
        showButton();
    }

    @Override
    public final void updateTheme()
    {
        super.updateTheme();
        if ((this.subTitleView != null) && (!applyTheme(this.subTitleView, ThemeElement.ZERO_COMMON, 2131689484)))
            this.subTitleView.setTextColor(getResources().getColor(2131624500));
        if ((this.button != null) && (!applyTheme(this.button, ThemeElement.ZERO_COMMON, 2131689482)))
        {
            this.button.setBackgroundResource(2130840280);
            this.button.setTextColor(getResources().getColor(2131624498));
        }
    }
}
