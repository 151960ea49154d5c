/*
 * Handles the balance area of the main view: the plus button lists payModel's MAIN_PLUS_BUTTON
 * menus in an OptionSelectDialog, and links open through PayNavigator with the activity's
 * dataProvider.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.customview.OptionItem;
import com.linecorp.linepay.customview.OptionSelectDialog;
import com.linecorp.linepay.activity.main.view.BalanceViewListener;
import com.linecorp.linepay.util.PayNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuGroupType;
import unnamed.PaymentCountrySettingMenu;

final class MainViewListener implements BalanceViewListener {
    final LinePayMainActivity activity;

    MainViewListener(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void onPlusButtonClick() {
        // Option i is built from menus entry i, and the same list goes to PlusButtonListener,
        // which looks up the selection by index.
        List<OptionItem> menuItems = new ArrayList();
        // payModel and its MAIN_PLUS_BUTTON entry must be present, because the loop dereferences
        // the list.
        List<PaymentCountrySettingMenu> menus = this.activity.payModel.menus.get(MenuGroupType.MAIN_PLUS_BUTTON);
        for (int i = 0; i < menus.size(); i++) {
            PaymentCountrySettingMenu menu = menus.get(i);
            menuItems.add(new OptionItem(i, menu.androidImageUrl, menu.name));
        }
        new OptionSelectDialog(this.activity, this.activity.cardList, this.activity.settings, this.activity.payModel.urls, null).show(menuItems, new PlusButtonListener(this.activity, menus));
    }

    @Override
    public final void openLink(String link) {
        PayNavigator.launchSchemeResult(this.activity, link, this.activity.dataProvider);
    }
}
