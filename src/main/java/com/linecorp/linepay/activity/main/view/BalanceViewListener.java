package com.linecorp.linepay.activity.main.view;

/**
 * Actions of the balance area of the pay main screen: the charge (plus) button and its links.
 */
public interface BalanceViewListener
{
    void onPlusButtonClick();

    void openLink(String link);
}
