package com.linecorp.linepay.activity.main.view;

import android.view.View;

import com.linecorp.linepay.util.LinePayPreferences;

import unnamed.BadgeType;
import unnamed.PaymentCountrySettingMenu;

/**
 * A tap on a horizontal menu row marks the menu's current sequence as seen (so its badge stays
 * hidden until a later sequence arrives) and hands the menu to the handler. A negative sequence
 * keeps its badge, as setData shows it regardless of the stored time.
 */
final class HorizontalMenuClickListener implements View.OnClickListener {
    final LinePayMainHorizontalMenuView view;
    final MenuActionHandler handler;
    final PaymentCountrySettingMenu menu;
    final HorizontalMenuItemView itemView;

    HorizontalMenuClickListener(LinePayMainHorizontalMenuView view, MenuActionHandler handler, PaymentCountrySettingMenu menu, HorizontalMenuItemView itemView) {
        this.view = view;
        this.handler = handler;
        this.menu = menu;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (this.menu.sequence > 0L) {
            LinePayPreferences.setMainButtonTime(this.menu.id, this.menu.sequence);
            this.itemView.setBadgeType(BadgeType.NONE);
        }
        if (this.handler != null) {
            this.handler.onItemAction(this.menu);
        }
    }
}
