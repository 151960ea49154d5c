/*
 * Holds one side button's settings parsed from title-bar JSON, resolving background and icon
 * drawables by name. The names are built from the style name and the JSON ids and looked up with
 * Resources.getIdentifier, which returns 0 when no such drawable exists. A field is updated only
 * when its key is present.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import android.content.Context;

import org.json.JSONObject;

import jp.quatenex.line.androig.R;

import unnamed.StringUtils;

final class TitleBarButton
{
    String iconName;
    int backgroundResId;
    int iconResId;
    String text;
    /**
     * A newly created button stays hidden and disabled until the JSON sets "visible" or "enable".
     */
    boolean visible;
    boolean enabled;

    public TitleBarButton()
    {
    }

    public final void parse(final Context context, final JSONObject json, final TitleBarStyle style)
    {
        if (json != null)
        {
            if (!json.isNull("imgId"))
            {
                final String imgId = json.optString("imgId");
                if (StringUtils.isNotEmpty(imgId))
                {
                    // For example, style "navi" with imgId "blue" looks up the drawable
                    // channel_header_navi_blue. An unknown name falls back to the style's button
                    // background.
                    final String lineResName = "channel_header_" + style.styleName + "_" + imgId;
                    final int resId = context.getResources().getIdentifier(lineResName, "drawable", context.getPackageName());
                    if (resId != 0)
                    {
                        backgroundResId = resId;
                    }
                    else
                    {
                        backgroundResId = style.buttonBackgroundResId;
                    }
                }
            }
            boolean iconIdExists = false;
            if (!json.isNull("iconId"))
            {
            	iconIdExists = true;
                iconResId = 0;
                final String iconId = json.optString("iconId");
                if (StringUtils.isNotEmpty(iconId))
                {
                    // iconName is kept even when no resource exists, so that render can look the
                    // same name up in a downloaded theme. With the default style, an id containing
                    // "etc" falls back to the setting icon.
                    iconName = style.styleName + "_" + iconId;
                    final int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                    if (resId != 0)
                    {
                        iconResId = resId;
                    }
                    else if (style == TitleBarStyle.DEFAULT && iconId.contains("etc"))
                    {
                    	iconResId = R.drawable.btn_setting_default;
                    }
                }
            }
            if (!json.isNull("text"))
            {
            	// Text without an iconId clears the icon resource so that render shows the label.
            	// render prefers the icon when both exist.
            	if (!iconIdExists)
            	{
            		iconResId = 0;
            	}
            	text = json.optString("text");
            }
            if (!json.isNull("visible"))
            {
                visible = json.optBoolean("visible");
            }
            if (!json.isNull("enable"))
            {
                enabled = json.optBoolean("enable");
            }
        }
    }
}
