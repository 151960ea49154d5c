/*
 * Supplies the default title-bar look as a single enum constant: background and button drawables,
 * label and title colors, text sizes and bold flags. getDefault returns that constant. For
 * shadows, 0 means none.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import jp.quatenex.line.androig.R;

public enum TitleBarStyle
{
    DEFAULT("navi");

    final int backgroundResId;
    final int buttonBackgroundResId;

    final int textColorResId;
    final int shadowColorResId;
    final float textSize;
    final boolean textBold;

    final int titleColorResId;
    final int titleShadowColorResId;
    final float titleTextSize;
    final boolean titleTextBold;

    /**
     * Not final: PageEntry assigns it from titleBarType, and TitleBarButton builds drawable names
     * from it.
     */
    String styleName;

    TitleBarStyle(final String style)
    {
    	styleName = style;
    	backgroundResId = R.drawable.bg_titlebar;
        buttonBackgroundResId = R.drawable.btn_titlebar;
        textColorResId = R.color.titlebar_btn_text;
        shadowColorResId = 0;
        // Sizes go to TextView.setTextSize(float), which treats them as sp.
        textSize = 14.67F;
        textBold = true;

        titleColorResId = android.R.color.white;
        titleShadowColorResId = 0;
        titleTextSize = 18.67F;
        titleTextBold = false;
    }

    public static TitleBarStyle getDefault()
    {
    	return DEFAULT;
    }
}
