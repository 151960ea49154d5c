package com.linecorp.linepay.customview;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthHelpInfo;
import unnamed.PaymentType;

import jp.quatenex.line.androig.R;

/**
 * A menu of pay options shown from the bottom of the screen, built for one account and its
 * country settings. A picked option goes to the listener with its value.
 */
public final class OptionSelectDialog
{
    final Activity activity;
    final Account account;
    final AccountSettings settings;
    final Map<String, AuthHelpInfo> urls;
    final PaymentType redirectPage;

    public OptionSelectDialog(Activity activity, Account account, AccountSettings settings, Map<String, AuthHelpInfo> urls, PaymentType redirectPage)
    {
        this.activity = activity;
        this.account = account;
        this.settings = settings;
        this.urls = urls;
        this.redirectPage = redirectPage;
    }

    /** Shows the options; nothing is shown for an empty list. */
    public final void show(List<OptionItem> items, OptionSelectListener listener)
    {
        if (items == null || items.isEmpty())
        {
            return;
        }
        new BottomOptionDialog(activity, items, activity.getString(R.string.close), listener).show();
    }
}
