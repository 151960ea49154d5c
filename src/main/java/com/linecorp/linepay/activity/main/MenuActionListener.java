/*
 * Forwards a menu item tapped on the main view to PayNavigator.handleAction with the activity's
 * dataProvider, which reads the activity's current fields.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.activity.main.view.MenuActionHandler;
import com.linecorp.linepay.util.PayNavigator;

import unnamed.PaymentCountrySettingMenu;

final class MenuActionListener implements MenuActionHandler {
    final LinePayMainActivity activity;

    MenuActionListener(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void onItemAction(PaymentCountrySettingMenu menu) {
        PayNavigator.handleAction(this.activity, menu, this.activity.dataProvider);
    }
}
