/*
 * Builds the bank money settings menu as a vertical list of PaySettingButton rows, added in the
 * order they appear on screen. onAttach stores the host, which must be a PaySettingMainActivity.
 * onCreateView then reads the menu data and account back from the fragment arguments and builds
 * every row afresh. Each row either opens a fixed activity or a prebuilt intent, or runs a
 * listener: one of the host's shared listeners or one bound to this fragment.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Map;

import unnamed.Account;
import unnamed.AuthHelpInfo;
import unnamed.BankAccountType;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.bank.BankAccountListMode;

public class SettingMainBankMoneyFragment extends Fragment {
   Map<String, AuthHelpInfo> menuItems;
   Account settingInfo;
   /**
    * Set in onAttach, which runs before onCreateView; the cast throws ClassCastException if the
    * host is any other activity.
    */
   PaySettingMainActivity activity;
   private LinearLayout rootLayout;

   public SettingMainBankMoneyFragment() {
   }

   /**
    * The values also go into the arguments, so a fragment the system re-creates has them again.
    */
   public SettingMainBankMoneyFragment(Map<String, AuthHelpInfo> menuItems, Account settingInfo) {
      this.menuItems = menuItems;
      this.settingInfo = settingInfo;
      Bundle arguments = new Bundle();
      arguments.putSerializable("menuItems", (java.io.Serializable) menuItems);
      arguments.putSerializable("settingInfo", settingInfo);
      setArguments(arguments);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The fields are reloaded from the arguments each time the view is built, so the values used
      // are the ones the two-argument constructor stored there. The no-argument constructor sets
      // no arguments, so getArguments() must be given a value some other way before this runs.
      this.menuItems = (Map<String, AuthHelpInfo>) getArguments().getSerializable("menuItems");
      this.settingInfo = (Account) getArguments().getSerializable("settingInfo");
      // -1 is MATCH_PARENT for both sizes and orientation 1 is vertical, so rows stack top to
      // bottom in the order they are added.
      this.rootLayout = new LinearLayout(container.getContext());
      this.rootLayout.setOrientation(1);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
      this.rootLayout.setLayoutParams(lp);
      PaySettingButton btnTxProfile = new PaySettingButton(this.activity, 2130839750, 2131168244, true);
      btnTxProfile.setOnClickListener(this.activity.menuClickListener);
      this.rootLayout.addView(btnTxProfile);
      PaySettingButton btnTxPasscode = (new PaySettingButton(this.activity, 2130839755, 2131167919, false)).setActivityTarget(PaySettingPassword.class);
      this.rootLayout.addView(btnTxPasscode);
      PaySettingButton btnTxHst = new PaySettingButton(this.activity, 2130839752, 2131168226, false);
      btnTxHst.setOnClickListener(new BankMoneyPaymentHistoryClickListener(this));
      this.rootLayout.addView(btnTxHst);
      PaySettingButton btnDpst = new PaySettingButton(this.activity, 2130839740, 2131168235, true);
      btnDpst.setOnClickListener(this.activity.historyClickListener);
      this.rootLayout.addView(btnDpst);
      // Intents are built now, when the view is created, not when a row is clicked; the unregister
      // intent, for example, carries settingInfo.userInfoCountry as it stands at this point.
      PaySettingButton btnBank = (new PaySettingButton(this.activity, 2130839756, 2131168175, true)).setIntentTarget(IntentFactory.createBankAccountListWithModeIntent(this.activity, BankAccountType.BANK_DEPOSIT, BankAccountListMode.VIEW, null));
      this.rootLayout.addView(btnBank);
      PaySettingButton btnCashout = (new PaySettingButton(this.activity, 2130839745, 2131168278, true)).setIntentTarget(this.activity.createBankWithdrawalIntent());
      this.rootLayout.addView(btnCashout);
      PaySettingButton btnAlam = (new PaySettingButton(this.activity, 2130839742, 2131168246, false)).setActivityTarget(PaySettingBalanceNotiActivity.class);
      this.rootLayout.addView(btnAlam);
      // History mode 2 opens account history in SettingHistoryActivity, and mode 4 below opens
      // transfer request history.
      PaySettingButton btnUser = (new PaySettingButton(this.activity, 2130839758, 2131168184, true)).setIntentTarget(IntentFactory.createSettingHistoryIntent(this.activity, 2));
      this.rootLayout.addView(btnUser);
      PaySettingButton btnMoney = (new PaySettingButton(this.activity, 2130839741, 2131168227, false)).setIntentTarget(IntentFactory.createSettingHistoryIntent(this.activity, 4));
      this.rootLayout.addView(btnMoney);
      PaySettingButton btnVisaCard = (new PaySettingButton(this.activity, 2130839757, 2131168177, false)).setIntentTarget(IntentFactory.createManageCreditCardIntent(this.activity, 0, true));
      this.rootLayout.addView(btnVisaCard);
      PaySettingButton btnHelp = new PaySettingButton(this.activity, 2130839749, 2131168182, true);
      btnHelp.setOnClickListener(new BankMoneyHelpClickListener(this));
      this.rootLayout.addView(btnHelp);
      PaySettingButton btnTerm = new PaySettingButton(this.activity, 2130839747, 2131168260, true);
      btnTerm.setIntentTarget(PaySettingTermsActivity.createIntent(this.activity));
      this.rootLayout.addView(btnTerm);
      // settingInfo must be non-null here, since its country is read for the unregister intent.
      PaySettingButton btnUnReg = (new PaySettingButton(this.activity, 2130839748, 2131168273, true)).setIntentTarget(PaySettingUnregisterActivity.makeIntent(this.activity, this.settingInfo.userInfoCountry));
      this.rootLayout.addView(btnUnReg);
      return this.rootLayout;
   }

   @Override
   public final void onAttach(Activity activity) {
      this.activity = (PaySettingMainActivity)activity;
      super.onAttach(activity);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
   }
}
