/*
 * Builds the global settings menu as a vertical list of PaySettingButton rows in screen order. It
 * is built the same way as SettingMainBankMoneyFragment but has fewer rows. onAttach stores the
 * host PaySettingMainActivity, whose menu click listener and context the rows use. onCreateView
 * reads its menu data and account from the fragment arguments, which the two-argument constructor
 * fills, and builds every row afresh. Each row opens a prebuilt intent or a fixed activity, or
 * runs a listener bound to this fragment.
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

import com.linecorp.linepay.IntentFactory;

public class SettingMainGlobalFragment extends Fragment {
   Map<String, AuthHelpInfo> menuItems;
   Account settingInfo;
   /**
    * Set in onAttach before onCreateView runs; a host of any other class fails the cast.
    */
   PaySettingMainActivity activity;
   private LinearLayout rootLayout;

   public SettingMainGlobalFragment() {
   }

   /**
    * The values also go into the arguments, so a fragment the system re-creates has them again.
    */
   public SettingMainGlobalFragment(Map<String, AuthHelpInfo> menuItems, Account settingInfo) {
      this.menuItems = menuItems;
      this.settingInfo = settingInfo;
      Bundle arguments = new Bundle();
      arguments.putSerializable("menuItems", (java.io.Serializable) menuItems);
      arguments.putSerializable("settingInfo", settingInfo);
      setArguments(arguments);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The arguments are the only source here: a fragment made with the no-argument constructor
      // has none, and getArguments() then returns null.
      this.menuItems = (Map<String, AuthHelpInfo>) getArguments().getSerializable("menuItems");
      this.settingInfo = (Account) getArguments().getSerializable("settingInfo");
      this.rootLayout = new LinearLayout(container.getContext());
      this.rootLayout.setOrientation(1);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
      this.rootLayout.setLayoutParams(lp);
      PaySettingButton btnPrf = new PaySettingButton(this.activity, 2130839750, 2131168244, true);
      btnPrf.setOnClickListener(this.activity.menuClickListener);
      this.rootLayout.addView(btnPrf);
      PaySettingButton btnPwd = (new PaySettingButton(this.activity, 2130839755, 2131167919, false)).setActivityTarget(PaySettingPassword.class);
      this.rootLayout.addView(btnPwd);
      PaySettingButton btnTxHst = new PaySettingButton(this.activity, 2130839752, 2131168226, false);
      btnTxHst.setOnClickListener(new GlobalPaymentHistoryClickListener(this));
      this.rootLayout.addView(btnTxHst);
      // The intent is created now, at view creation, as are the terms and unregister intents
      // below.
      PaySettingButton btnVisaCard = (new PaySettingButton(this.activity, 2130839757, 2131168177, false)).setIntentTarget(IntentFactory.createManageCreditCardIntent(this.activity, 0, true));
      this.rootLayout.addView(btnVisaCard);
      PaySettingButton btnHlp = new PaySettingButton(this.activity, 2130839749, 2131168182, true);
      btnHlp.setOnClickListener(new GlobalHelpClickListener(this));
      this.rootLayout.addView(btnHlp);
      PaySettingButton btnTrm = new PaySettingButton(this.activity, 2130839747, 2131168260, true);
      btnTrm.setIntentTarget(PaySettingTermsActivity.createIntent(this.activity));
      this.rootLayout.addView(btnTrm);
      // Reads settingInfo.userInfoCountry, so the account must be present in the arguments.
      PaySettingButton btnUnReg = (new PaySettingButton(this.activity, 2130839748, 2131168273, false)).setIntentTarget(PaySettingUnregisterActivity.makeIntent(this.activity, this.settingInfo.userInfoCountry));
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
