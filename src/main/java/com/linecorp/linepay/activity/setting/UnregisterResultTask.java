/*
 * Runs on the activity's handler with the status check result and account response, and turns the
 * check code into the matching unregister dialog. Codes that block leaving show a message, plain
 * success asks for confirmation, and the remaining-balance and disclaimer codes build a custom
 * view from the same layout with an underlined link and a check box. Each dialog's buttons and
 * link hand control to the listener classes that open withdrawal, start password authentication,
 * or call back into the activity. Nothing is shown once the activity has finished.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import unnamed.Account;
import unnamed.AccountResponse;
import unnamed.AccountSettings;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.CheckResult;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.IdentificationStatus;

import com.linecorp.linepay.DialogId;

final class UnregisterResultTask implements Runnable {
    final CheckResult unregisterInfo;
    final AccountResponse balanceInfo;
    final UnregisterCheckTask parent;

    UnregisterResultTask(UnregisterCheckTask parent, CheckResult unregisterInfo, AccountResponse balanceInfo) {
        this.parent = parent;
        this.unregisterInfo = unregisterInfo;
        this.balanceInfo = balanceInfo;
    }

    @Override
    public final void run() {
        // A late result for a finished activity is dropped before any dialog is built.
        if (parent.activity.isActivityFinished()) {
            return;
        }

        parent.activity.hideProgress();
        PaySettingUnregisterActivity activity = parent.activity;
        CheckResult unregisterInfo = this.unregisterInfo;
        AccountResponse balance = this.balanceInfo;
        // Account data and profile are read from the activity when this runs, not when the check
        // finished.
        Account accountData = parent.activity.accountData;
        AccountSettings userProfile = parent.activity.userProfile;

        // Only the listed codes are handled; any other code ends with progress hidden and no
        // dialog.
        switch (unregisterInfo.code) {
            case ADVERSE_BALANCE:
                activity.showDialog(DialogId.DIALOG_MESSAGE, activity.getString(R.string.pay_setting_unregist_fail_message4));
                return;

            case NOT_ALIVE_USER:
            case OK:
                DialogUtils.showDialog(activity, activity.getString(R.string.pay_setting_unregist_confirm_message), new UnregisterCancelListener(activity));
                return;

            case OK_REMAINING_BALANCE:
                // Created with an empty message because the inflated view set at the end of this
                // case carries the text.
                AlertDialog2 retryRemainingBalance = DialogUtils.showDialog(activity, "", new UnregisterRetryListener(activity));
                LayoutInflater inflater2 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view2 = inflater2.inflate(R.layout.unification_confirm_view, null);
                TextView message = (TextView) view2.findViewById(R.id.messageTextView);
                // A server-supplied message wins; otherwise the fallback text embeds the account
                // name, which needs balance.account to be present.
                if (!TextUtils.isEmpty(unregisterInfo.message)) {
                    message.setText(unregisterInfo.message);
                }
                else {
                    message.setText(activity.getString(R.string.pay_setting_unregist_fail_message3, balance.account.name));
                }

                TextView giveupRemainingView = (TextView) view2.findViewById(R.id.disagreeTextView);
                String str1 = activity.getString(R.string.setting_linepay_withdraw_without_pay);
                // Underlines the whole label, from 0 to its length, so it reads as a link.
                if (str1 != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(str1);
                    builder.setSpan(new UnderlineSpan(), 0, str1.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    giveupRemainingView.setText(builder);
                }
                // The link leads to bank withdrawal and closes this dialog, while the positive
                // button goes through the retry listener to the password result.
                giveupRemainingView.setOnClickListener(new UnregisterDismissClickListener(activity, retryRemainingBalance));

                CheckBox chargeAgreeCheck2 = (CheckBox) view2.findViewById(R.id.unificationDisagreeRemittanceCheckBox);
                // No agreement is asked in this case, so the check box from the shared layout is
                // hidden and the positive button stays enabled.
                chargeAgreeCheck2.setVisibility(View.GONE);

                retryRemainingBalance.setView(view2);
                return;

            case TRANSFER_IN_PROGRESS:
                DialogUtils.showMessage(activity, R.string.pay_setting_unregist_fail_message5, null);
                return;

            // Offers a button to the history screen through the redirect listener, and a close
            // button with no listener.
            case ECONTEXT_CHARGING_IN_PROGRESS:
                // 충전 처리중인 내역이 있음
                new AlertDialogBuilder(activity).setPositiveButton(
                    R.string.pay_setting_unregist_go_to_charge,
                    new UnregisterRedirectListener(activity, activity))
                .setNegativeButton(R.string.close, null)
                .setMessage(activity.getString(R.string.pay_setting_unregist_fail_message2)).show();
                return;

            case NEED_BALANCE_DISCLAIMER:
                String message2 = unregisterInfo.message;
                String username = balance.account.name;
                // The positive button starts password authentication, but is disabled below until
                // the user agrees.
                AlertDialog2 confirmDialog = DialogUtils.showDialog(activity, "", new UnregisterAuthListener(activity));
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.unification_confirm_view, null);
                TextView messageView = (TextView) view.findViewById(R.id.messageTextView);
                if (!TextUtils.isEmpty(message2)) {
                    messageView.setText(message2);
                }
                else {
                    messageView.setText(activity.getString(R.string.pay_setting_unregist_confirm_message2, username));
                }

                TextView chargeTextView = (TextView) view.findViewById(R.id.disagreeTextView);
                // The same status picks the link label and is handed to the click listener; only
                // IDENTIFIED gets the withdrawal label, while the listener also treats CHECKING
                // apart.
                IdentificationStatus chargeType = accountData.identificationStatus;
                String str2;

                if (chargeType == IdentificationStatus.IDENTIFIED) {
                    str2 = activity.getString(R.string.setting_linepay_withdraw_without_pay);
                }
                else {
                    str2 = activity.getString(R.string.pay_setting_unregist_charge_identification);
                }

                if (str2 != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(str2);
                    builder.setSpan(new UnderlineSpan(), 0, str2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chargeTextView.setText(builder);
                }
                chargeTextView.setOnClickListener(
                    new UnregisterIdentityClickListener(activity, confirmDialog, chargeType, userProfile));

                CheckBox chargeAgreeCheck = (CheckBox) view.findViewById(R.id.unificationDisagreeRemittanceCheckBox);
                // JELLY_BEAN_MR1 is API 17; older releases get the larger left padding for the
                // check box text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    int padding = DisplayUtils.dpToPx(27.5f) + 10;
                    chargeAgreeCheck.setPadding(padding, 0, 0, 0);
                }
                else {
                    int padding = DisplayUtils.dpToPx(7.5f);
                    chargeAgreeCheck.setPadding(padding, 0, 0, 0);
                }

                chargeAgreeCheck.setText(activity.getString(R.string.pay_setting_unregist_confirm_message4));
                // Checking the box toggles the positive button through the agree listener, which
                // pairs with disabling it next so the dialog cannot be confirmed before agreement.
                chargeAgreeCheck.setOnCheckedChangeListener(new UnregisterAgreeCheckListener(activity, confirmDialog));
                confirmDialog.setPositiveEnabled(false);
                confirmDialog.setView(view);
                return;
        }
    }
}
