/*
 * Builds one horizontal menu row in code as a left-to-right strip: a fixed 30dp icon, a label that
 * takes the remaining width, and a badge text at the end. setBadgeType is the single switch for
 * the badge: a null or NONE kind hides it, and any other kind shows the enum constant's name as
 * its text.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;
import unnamed.BadgeType;
import unnamed.DisplayUtils;

/**
 * One row of the horizontal menus: icon, label and a badge (NEW, HOT, EVENT) at the end.
 */
final class HorizontalMenuItemView extends LinearLayout
{
    final LinePayMainHorizontalMenuView menuView;
    final DImageView icon;
    final TextView label;
    final TextView badge;

    HorizontalMenuItemView(LinePayMainHorizontalMenuView menuView, Context context)
    {
        super(context);
        this.menuView = menuView;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same 12dp value serves as the row padding on all sides and as the gap between icon
        // and label.
        int padding = DisplayUtils.dp(12.0F);
        setPadding(padding, padding, padding, padding);
        icon = new DImageView(context);
        addView(icon, new LayoutParams(DisplayUtils.dp(30.0F), DisplayUtils.dp(30.0F)));
        label = new TextView(context);
        // Width 0 with weight 1 lets the label take all space left after the icon and badge, which
        // pushes the badge to the far end.
        LayoutParams labelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
        labelParams.leftMargin = padding;
        addView(label, labelParams);
        badge = new TextView(context);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A new row starts with no badge until data sets one.
        setBadgeType(BadgeType.NONE);
    }

    final void setBadgeType(BadgeType badgeType)
    {
        // Null is handled like NONE, so callers may pass a missing badge kind without checking it.
        if (badgeType == null || badgeType == BadgeType.NONE)
        {
            badge.setVisibility(GONE);
            return;
        }
        badge.setText(badgeType.name());
        badge.setVisibility(VISIBLE);
    }
}
