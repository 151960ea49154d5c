/*
 * Handles a pick in an account-type choice dialog by setting the bank fragment's account-type
 * label from a string resource and storing the matching BankDepositRequest on the fragment.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import unnamed.BankDepositRequest;

final class AccountTypeClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AdditionalAuthBankFragment fragment;

    AccountTypeClickListener(AdditionalAuthBankFragment additionalauthbankfragment)
    {
        fragment = additionalauthbankfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Index 0 maps to PERSONAL_ACCOUNT and 1 to CURRENT_ACCOUNT. Any other index leaves both
        // the label and the stored request as they were.
        switch (i)
        {
        case 0:
            fragment.accountTypeText.setText(0x7f0709f8);
            fragment.request = BankDepositRequest.PERSONAL_ACCOUNT;
            break;
        case 1:
            fragment.accountTypeText.setText(0x7f0709f7);
            fragment.request = BankDepositRequest.CURRENT_ACCOUNT;
            break;
        default:
            break;
        }
    }
}
