package com.linecorp.linepay.activity.bank;

import android.content.DialogInterface;

import com.linecorp.linepay.DialogId;

import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;

/**
 * Positive button of the remove-account dialog. It shows a blocking progress message, then
 * requests removal through AsyncServiceApi. AccountRemoveCallback receives the same account.
 */
final class AccountRemoveListener
    implements android.content.DialogInterface.OnClickListener
{
    final AccountInfo account;
    final BankAccountListActivity activity;

    AccountRemoveListener(BankAccountListActivity bankaccountlistactivity, AccountInfo accountinfo)
    {
        activity = bankaccountlistactivity;
        account = accountinfo;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        BankAccountLoader bankaccountloader = activity.accountLoader;
        AccountInfo accountinfo = account;
        bankaccountloader.activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE, bankaccountloader.activity.getString(2131167793));
        AsyncServiceApi.removeAccount(accountinfo.accountId, new AccountRemoveCallback(bankaccountloader, bankaccountloader.activity.handler, accountinfo));
    }
}
