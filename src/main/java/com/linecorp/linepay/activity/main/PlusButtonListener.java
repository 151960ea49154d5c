/*
 * Runs the menu chosen in the plus-button dialog, looked up by index in the list that
 * MainViewListener built the options from.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.customview.OptionSelectListener;
import com.linecorp.linepay.util.PayNavigator;

import java.util.List;

import unnamed.PaymentCountrySettingMenu;

final class PlusButtonListener implements OptionSelectListener {
    final LinePayMainActivity activity;
    final List menus;

    PlusButtonListener(LinePayMainActivity c, List m) {
        this.activity = c;
        this.menus = m;
    }

    @Override
    public final void onSelect(int index) {
        PaymentCountrySettingMenu menu = (PaymentCountrySettingMenu) this.menus.get(index);
        // A null entry is skipped instead of being passed to PayNavigator.
        if (menu != null) {
            PayNavigator.handleAction(this.activity, menu, this.activity.dataProvider);
        }
    }
}
