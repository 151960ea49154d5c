/*
 * Builds the main settings menu as a vertical list of PaySettingButton rows in screen order. Some
 * rows appear only when PayRegionUtil checks on the region pass, or depending on the account's
 * identification status and service level. The three-argument constructor puts region, menu data
 * and account into the fragment arguments, and onCreateView reads them back. onAttach stores the
 * host PaySettingMainActivity, whose shared listeners and withdrawal intent the rows use. A result
 * with request code 100 and RESULT_OK marks the host's securityInfo for refresh.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Map;

import unnamed.Account;
import unnamed.AuthHelpInfo;
import unnamed.BalanceType;
import unnamed.BankAccountType;
import unnamed.ServiceLevel;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.bank.BankAccountListMode;
import com.linecorp.linepay.util.PayRegionUtil;

public class SettingMainLPDataFragment extends Fragment {
   private Account settingInfo;
   BalanceType region;
   Map<String, AuthHelpInfo> menuItems;
   /**
    * Set in onAttach, before onCreateView uses it; the cast needs a PaySettingMainActivity host.
    */
   PaySettingMainActivity activity;
   private LinearLayout rootLayout;

   public SettingMainLPDataFragment() {
   }

   /**
    * The values also go into the arguments, so a fragment the system re-creates has them again.
    */
   public SettingMainLPDataFragment(BalanceType region, Map<String, AuthHelpInfo> menuItems, Account settingInfo) {
      this.region = region;
      this.menuItems = menuItems;
      this.settingInfo = settingInfo;
      Bundle arguments = new Bundle();
      arguments.putSerializable("region", region);
      arguments.putSerializable("menuItems", (java.io.Serializable) menuItems);
      arguments.putSerializable("settingInfo", settingInfo);
      setArguments(arguments);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each view build reloads region, menu items and account from the arguments, so
      // getArguments() must be non-null; the no-argument constructor sets none.
      this.region = (BalanceType) getArguments().getSerializable("region");
      this.menuItems = (Map<String, AuthHelpInfo>) getArguments().getSerializable("menuItems");
      this.settingInfo = (Account) getArguments().getSerializable("settingInfo");
      this.rootLayout = new LinearLayout(container.getContext());
      this.rootLayout.setOrientation(1);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
      this.rootLayout.setLayoutParams(lp);
      PaySettingButton btnTxProfile = new PaySettingButton(this.activity, 2130839750, 2131168244, true);
      btnTxProfile.setOnClickListener(this.activity.menuClickListener);
      this.rootLayout.addView(btnTxProfile);
      PaySettingButton btnTxPasscode = (new PaySettingButton(this.activity, 2130839755, 2131167919, true)).setActivityTarget(PaySettingPassword.class);
      this.rootLayout.addView(btnTxPasscode);
      // The identification row is added only when isJapanCountry passes for the region. IDENTIFIED
      // and CHECKING show a status text in their own colour and get no click listener. Any other
      // status shows no text, and a click runs LPDataRefreshClickListener.
      if(PayRegionUtil.isJapanCountry(this.region)) {
         PaySettingButton ARS = (new PaySettingButton(this.activity, 2130839743, 2131167860, false));
         switch(this.settingInfo.identificationStatus) {
         case IDENTIFIED:
            ARS.setDescriptionWithColor(this.getString(2131168228), Color.parseColor("#888888"));
            break;
         case CHECKING:
            ARS.setDescriptionWithColor(this.getString(2131168229), Color.parseColor("#FF0000"));
            break;
         default:
            ARS.setOnClickListener(new LPDataRefreshClickListener(this));
         }

         this.rootLayout.addView(ARS);
      }

      PaySettingButton btnTxHst = new PaySettingButton(this.activity, 2130839752, 2131168226, false);
      btnTxHst.setOnClickListener(new LPDataPaymentHistoryClickListener(this));
      this.rootLayout.addView(btnTxHst);
      boolean regionView;
      PaySettingButton btnAuth;
      // A limit row is built only for JP and TH, so any other region adds none. For JP, LV1, LV2
      // and LV9 each get their own text and the row is added with its click listener; any other
      // level, or a null level, leaves it out. For TH, only LV2 and LV9 add the row, with text but
      // no click listener, so a TH account at LV1 shows no limit row.
      switch(this.region) {
      case JP:
         btnAuth = (new PaySettingButton(this.activity, 2130839740, 2131168238, true));
         ServiceLevel visaCard = this.settingInfo.serviceLevel;
         if(visaCard != null) {
            switch(visaCard) {
            case LV1:
               btnAuth.setDescription(this.getString(2131168239));
               regionView = true;
               break;
            case LV2:
               btnAuth.setDescription(this.getString(2131168240));
               regionView = true;
               break;
            case LV9:
               btnAuth.setDescriptionWithColor(this.getString(2131168242), Color.parseColor("#DDDDDD"));
               regionView = true;
               break;
            default:
               regionView = false;
            }

            btnAuth.setOnClickListener(new LPDataAccountLimitClickListener(this));
            if(regionView) {
               this.rootLayout.addView(btnAuth);
            }
         }
         break;
      case TH:
         btnAuth = (new PaySettingButton(this.activity, 2130839740, 2131168238, true));
         ServiceLevel serviceLevel = this.settingInfo.serviceLevel;
         if(serviceLevel != null) {
            switch(serviceLevel) {
            case LV2:
               btnAuth.setDescriptionWithColor(this.getString(2131168241), Color.parseColor("#808693"));
               regionView = true;
               break;
            case LV9:
               btnAuth.setDescriptionWithColor(this.getString(2131168243), Color.parseColor("#808693"));
               regionView = true;
               break;
            default:
               regionView = false;
            }

            if(regionView) {
               this.rootLayout.addView(btnAuth);
            }
         }
      }

      // Region checks guard several rows. isJapanPayment adds this card row and the card help row
      // further down, isJapanService adds the auto-deposit row, and isJapanOnly adds the mode-1
      // history row.
      if(PayRegionUtil.isJapanPayment(this.region)) {
         PaySettingButton btnLineCard = new PaySettingButton(this.activity, 2130839757, 2131168233, true);
         btnLineCard.setOnClickListener(new LPDataLineCardClickListener(this));
         this.rootLayout.addView(btnLineCard);
      }

      PaySettingButton btnBa = (new PaySettingButton(this.activity, 2130839756, 2131168175, true)).setIntentTarget(IntentFactory.createBankAccountListWithModeIntent(this.activity, BankAccountType.BANK_DEPOSIT, BankAccountListMode.VIEW, null));
      this.rootLayout.addView(btnBa);
      if(PayRegionUtil.isJapanService(this.region)) {
         PaySettingButton btnAutoDposit = new PaySettingButton(this.activity, 2130839753, 2131168174, true);
         btnAutoDposit.setOnClickListener(new LPDataAutoDepositClickListener(this));
         this.rootLayout.addView(btnAutoDposit);
      }

      // The withdrawal intent is taken from the host at view creation, like the other intents
      // here, so it reflects the host's state at that moment.
      PaySettingButton btnCashout = (new PaySettingButton(this.activity, 2130839745, 2131168278, true)).setIntentTarget(this.activity.createBankWithdrawalIntent());
      this.rootLayout.addView(btnCashout);
      PaySettingButton btnAlam = (new PaySettingButton(this.activity, 2130839742, 2131168246, false)).setActivityTarget(PaySettingBalanceNotiActivity.class);
      this.rootLayout.addView(btnAlam);
      if(PayRegionUtil.isJapanOnly(this.region)) {
         // History mode 1 selects the KeyboardListener controller in SettingHistoryActivity; modes
         // 2 and 4 below select account history and transfer request history.
         PaySettingButton btnOCR = (new PaySettingButton(this.activity, 2130839759, 2131168225, true)).setIntentTarget(IntentFactory.createSettingHistoryIntent(this.activity, 1));
         this.rootLayout.addView(btnOCR);
      }

      PaySettingButton btnUser = (new PaySettingButton(this.activity, 2130839758, 2131168184, true)).setIntentTarget(IntentFactory.createSettingHistoryIntent(this.activity, 2));
      this.rootLayout.addView(btnUser);
      PaySettingButton btnMoney = (new PaySettingButton(this.activity, 2130839741, 2131168227, false)).setIntentTarget(IntentFactory.createSettingHistoryIntent(this.activity, 4));
      this.rootLayout.addView(btnMoney);
      PaySettingButton btnVisaCard1 = (new PaySettingButton(this.activity, 2130839757, 2131168177, false)).setIntentTarget(IntentFactory.createManageCreditCardIntent(this.activity, 0, true));
      this.rootLayout.addView(btnVisaCard1);
      PaySettingButton btnHelp = new PaySettingButton(this.activity, 2130839749, 2131168182, true);
      btnHelp.setOnClickListener(new LPDataHelpClickListener(this));
      this.rootLayout.addView(btnHelp);
      if(PayRegionUtil.isJapanPayment(this.region)) {
         PaySettingButton btnCardHelp = new PaySettingButton(this.activity, 2130839754, 2131168234, true);
         btnCardHelp.setOnClickListener(new LPDataLineCardHelpClickListener(this));
         this.rootLayout.addView(btnCardHelp);
      }

      PaySettingButton btnTerm = new PaySettingButton(this.activity, 2130839747, 2131168260, true);
      btnTerm.setIntentTarget(PaySettingTermsActivity.createIntent(this.activity));
      this.rootLayout.addView(btnTerm);
      // settingInfo must be non-null, because its userInfoCountry goes into the unregister intent;
      // depending on the region it is also read earlier for status and service level.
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
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. This method only sets the host's securityInfo.needsRefresh;
      // cancelled results and other request codes change nothing beyond the superclass call.
      if(requestCode == 100 && resultCode == -1) {
         this.activity.securityInfo.needsRefresh = true;
      }

   }
}
