package com.linecorp.linepay.customview;

import android.app.Activity;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.charge.ChargeType;
import com.linecorp.linepay.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthHelpInfo;
import unnamed.BankAccountType;
import unnamed.CardType;
import unnamed.DepositChannel;
import unnamed.PaymentType;

import jp.quatenex.line.androig.R;

/**
 * Lets the user pick how to charge the balance: the channels the country settings allow, each
 * opening its own charge screen. The static open methods start one channel directly.
 */
public final class DepositChargeDialog
{
    final Activity activity;
    final Account account;
    final AccountSettings settings;
    final Map<String, AuthHelpInfo> urls;
    /** The screen to return to after charging; null for the default. */
    final PaymentType redirectPage;
    final List<DepositChannel> channels = new ArrayList<DepositChannel>();

    public DepositChargeDialog(Activity activity, Account account, AccountSettings settings, Map<String, AuthHelpInfo> urls, PaymentType redirectPage)
    {
        this.activity = activity;
        this.account = account;
        this.settings = settings;
        this.urls = urls;
        this.redirectPage = redirectPage;
    }

    /**
     * Shows the channels the settings allow. With only one channel and skipSingle set, that
     * channel opens at once without a choice.
     */
    public final void show(boolean skipSingle)
    {
        channels.clear();
        List<OptionItem> items = new ArrayList<OptionItem>();
        for (DepositChannel channel : DepositChannel.values()) {
            if (settings == null || settings.depositChannels == null
                    || settings.depositChannels.contains(channel)) {
                channels.add(channel);
                items.add(new OptionItem(channel.ordinal(), null, labelOf(channel)));
            }
        }
        if (channels.isEmpty()) {
            return;
        }
        if (skipSingle && channels.size() == 1) {
            open(channels.get(0));
            return;
        }
        BottomOptionDialog dialog = new BottomOptionDialog(activity, items, activity.getString(R.string.close), new OptionSelectListener()
        {
            @Override
            public void onSelect(int value)
            {
                open(DepositChannel.values()[value]);
            }
        });
        dialog.show();
    }

    final void open(DepositChannel channel)
    {
        switch (channel) {
        case BANK:
            openBankCharge(activity, account, urls, redirectPage);
            break;
        case CONVENIENCE_STORE:
            openConvenienceStoreCharge(activity, account, urls);
            break;
        case ATM:
            openAtmCharge(activity, account, urls);
            break;
        case DEBIT_CARD:
            openDebitCardCharge(activity, account, urls, redirectPage);
            break;
        }
    }

    private static String labelOf(DepositChannel channel)
    {
        switch (channel) {
        case BANK:
            return "Bank account";
        case CONVENIENCE_STORE:
            return "Convenience store";
        case ATM:
            return "ATM";
        default:
            return "Debit card";
        }
    }

    /** Charging from a registered bank account: the deposit account list. */
    public static void openBankCharge(Activity activity, Account account, Map<String, AuthHelpInfo> urls, PaymentType redirectPage)
    {
        ActivityUtil.startActivity(activity, IntentFactory.createBankAccountListIntent(activity, BankAccountType.BANK_DEPOSIT,
                redirectPage != null ? redirectPage : PaymentType.DEPOSIT_BANK));
    }

    /** Charging at a convenience store; the terms come first until they were agreed to. */
    public static void openConvenienceStoreCharge(Activity activity, Account account, Map<String, AuthHelpInfo> urls)
    {
        openCharge(activity, account, urls, ChargeType.CONVENIENCE);
    }

    /** Charging at an ATM; the terms come first until they were agreed to. */
    public static void openAtmCharge(Activity activity, Account account, Map<String, AuthHelpInfo> urls)
    {
        openCharge(activity, account, urls, ChargeType.ATM);
    }

    /** Charging from a registered debit card: the deposit card list. */
    public static void openDebitCardCharge(Activity activity, Account account, Map<String, AuthHelpInfo> urls, PaymentType redirectPage)
    {
        ActivityUtil.startActivity(activity, IntentFactory.createDebitCardAccountListIntent(activity, CardType.CARD_DEPOSIT,
                redirectPage != null ? redirectPage : PaymentType.DEPOSIT_BANK));
    }

    /**
     * The settlement terms are agreed once; ChargeTermsCallback records that under the
     * "displayBaseOnTheSettlementMethod" term of the account.
     */
    private static void openCharge(Activity activity, Account account, Map<String, AuthHelpInfo> urls, ChargeType chargeType)
    {
        Boolean agreed = account != null && account.agreedTerms != null
                ? account.agreedTerms.get("displayBaseOnTheSettlementMethod") : null;
        if (agreed != null && agreed.booleanValue()) {
            ActivityUtil.startActivity(activity, IntentFactory.createChargeIntent(activity, chargeType));
        } else {
            ActivityUtil.startActivity(activity, IntentFactory.createChargeTermsIntent(activity, urls, chargeType));
        }
    }
}
