package com.linecorp.linepay.activity.main.view;

import unnamed.PaymentCountrySettingMenu;

/**
 * Told when a menu item of the pay main screen is tapped.
 */
public interface MenuActionHandler
{
    void onItemAction(PaymentCountrySettingMenu menu);
}
