/*
 * Builds a vertical stack of tappable rows from the MAIN menu group, keeping only entries whose
 * display type is HORIZONTAL. Each row gets a label, an icon, an optional badge and a click
 * listener, and the view hides itself when no row is added.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.linecorp.linepay.util.LinePayPreferences;

import java.util.List;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.AuthConfig;
import unnamed.BadgeType;
import unnamed.DisplayType;
import unnamed.MenuGroupType;
import unnamed.PaymentCountrySettingMenu;

public class LinePayMainHorizontalMenuView extends LinearLayout
{
    public LinePayMainHorizontalMenuView(Context context)
    {
        this(context, null);
    }

    public LinePayMainHorizontalMenuView(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }

    public LinePayMainHorizontalMenuView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        setOrientation(1);
    }

    public void setData(ImageLoadRequest drawableFactory, AuthConfig authConfig, MenuActionHandler menuActionHandler)
    {
        // Clearing first lets setData run again and rebuild the rows from fresh data.
        removeAllViews();
        // A null authConfig, menus map or MAIN entry leaves no rows.
        List<PaymentCountrySettingMenu> menus = authConfig == null || authConfig.menus == null ? null : authConfig.menus.get(MenuGroupType.MAIN);
        for (int i = 0; menus != null && i < menus.size(); i++)
        {
            PaymentCountrySettingMenu menu = menus.get(i);
            if (menu.displayType == DisplayType.HORIZONTAL)
            {
                HorizontalMenuItemView itemView = new HorizontalMenuItemView(this, getContext());
                itemView.label.setText(menu.name);
                // The badge stays while the sequence is negative or later than the stored button time
                int showBadge = menu.sequence < 0L ? 1 : menu.sequence != 0L && LinePayPreferences.getMainButtonTime(menu.id) < menu.sequence ? 1 : 0;
                BadgeType badgeType = menu.badgeType;
                itemView.setBadgeType(showBadge == 0 ? BadgeType.NONE : badgeType);
                // With no factory or an empty image URL, the row uses a bundled drawable and loads
                // nothing remotely.
                if ((drawableFactory != null) && (!TextUtils.isEmpty(menu.androidImageUrl)))
                    itemView.icon.setImage(drawableFactory, menu.androidImageUrl, new MenuImageLoadCallback(itemView));
                else
                    itemView.icon.setImageDrawable(itemView.getResources().getDrawable(2130839720));
                itemView.setOnClickListener(new HorizontalMenuClickListener(this, menuActionHandler, menu, itemView));
                addView(itemView);
            }
        }
        // 0 is VISIBLE and 8 is GONE, so an empty menu list removes the view from layout, and
        // callers can read the result through getVisibility.
        if (getChildCount() > 0)
            setVisibility(0);
        else
            setVisibility(8);
    }
}
