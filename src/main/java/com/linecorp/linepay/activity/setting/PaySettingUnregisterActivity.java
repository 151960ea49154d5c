/*
 * Runs the unregister screen of the pay settings. applyVisibility shows or hides rows of the
 * inflated layout according to the balance type in userProfile and, for TW, the service level in
 * accountData. It then makes this activity the click listener of one view. A click puts up a
 * blocking wait dialog and hands UnregisterCheckTask to a pool thread. A result for request code 1
 * with RESULT_OK goes to onPasswordResult, which starts a session with the encrypted password;
 * UnregisterResultCallback reports back through the activity's handler.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.activity.password.PayBasePasswordActivity;
import com.linecorp.linepay.util.BoundField;
import com.linecorp.linepay.util.PayDialogUtil;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.Account;
import unnamed.BankAccountType;
import unnamed.RSAEncryptedPassword;
import unnamed.SessionSetupHelper;

public class PaySettingUnregisterActivity extends PayBaseDataManageActivity implements View.OnClickListener {
   /**
    * The country travels as the "userInfoCountry" extra; the settings fragments fill it from
    * Account.userInfoCountry when they build their unregister row.
    */
   public static final Intent makeIntent(Context context, String userInfoCountry) {
      Intent intent = new Intent(context, PaySettingUnregisterActivity.class);
      intent.putExtra("userInfoCountry", userInfoCountry);
      return intent;
   }

   /**
    * applyVisibility reads userProfile.balanceType and, for TW, accountData.serviceLevel, so both
    * bound fields must be set before it runs.
    */
   @BoundField(
      typeCode = 11
   )
   Account accountData;
   @BoundField(
      typeCode = 10
   )
   AccountSettings userProfile;
   @BoundField(
      typeCode = 13
   )
   AuthConfig settingState;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   @Override
   public final View createContentView() {
      return this.inflateLayout(2130903735);
   }

   @Override
   public final void initViews() {
      super.initViews();
      this.setHeaderTitle(2131168273);
   }

   @Override
   protected final void applyVisibility() {
      super.applyVisibility();

      // Visibility 0 is View.VISIBLE and 8 is View.GONE. The default label sits before TH, but
      // label order does not affect matching: TH still reaches its own case, and the default block
      // ends in break, so it never runs into TH.
      switch(this.userProfile.balanceType) {
      case JP:
         this.findViewById(2131692140).setVisibility(0);
         this.findViewById(2131692143).setVisibility(0);
         this.findViewById(2131692144).setVisibility(0);
         this.findViewById(2131692147).setVisibility(0);
         break;
      case TW:
         // A TW account that is not at level nine shows four rows and hides one. Any other TW
         // account gets the layout used for balance types without a case of their own.
         if (!PayDialogUtil.isLevelNine(this.accountData.serviceLevel)) {
            this.findViewById(2131692140).setVisibility(0);
            this.findViewById(2131692143).setVisibility(0);
            this.findViewById(2131692144).setVisibility(8);
            this.findViewById(2131692145).setVisibility(0);
            this.findViewById(2131692146).setVisibility(0);
            break;
         }
         // otherwise falls through to the default layout
      default:
         this.findViewById(2131692140).setVisibility(0);
         this.findViewById(2131692143).setVisibility(8);
         this.findViewById(2131692144).setVisibility(8);
         // The default layout centres the bank account label and value both in the parent
         // LinearLayout and inside each view; gravity 17 is Gravity.CENTER.
         TextView bankAccountLabel = (TextView)this.findViewById(2131692139);
         LinearLayout.LayoutParams bkalparam = (LinearLayout.LayoutParams)bankAccountLabel.getLayoutParams();
         bkalparam.gravity = 17;
         bankAccountLabel.setLayoutParams(bkalparam);
         bankAccountLabel.setGravity(17);
         this.findViewById(2131692141).setVisibility(8);
         TextView bankAccountValue = (TextView)this.findViewById(2131692142);
         LinearLayout.LayoutParams bkavparam = (LinearLayout.LayoutParams)bankAccountValue.getLayoutParams();
         bkavparam.gravity = 17;
         bankAccountValue.setLayoutParams(bkavparam);
         bankAccountValue.setGravity(17);
         break;
      case TH:
         this.findViewById(2131692140).setVisibility(0);
         this.findViewById(2131692143).setVisibility(0);
         this.findViewById(2131692144).setVisibility(0);
      }

      // Registered after every branch, so the click works for each balance type.
      this.findViewById(2131692138).setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      this.showPayDialog(DialogId.DIALOG_BLOCK_WATING);
      // The check runs on a ThreadPools executor thread, not the UI thread, and the waiting dialog
      // is already showing when it is submitted.
      ThreadPools.getExecutor().submit(new UnregisterCheckTask(this));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      switch(requestCode) {
      case 1:
         // -1 is Activity.RESULT_OK; a cancelled result or any other request code is ignored once
         // the superclass has seen it.
         if(resultCode == -1) {
            this.onPasswordResult(data);
         }
      }

   }

   final void onPasswordResult(Intent data) {
      // Missing result data gives a null password, which is still passed on to startSession.
      RSAEncryptedPassword password = data != null?PayBasePasswordActivity.getAuthInfo(data):null;
      this.showPayDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
      SessionSetupHelper.startSession(password, new UnregisterResultCallback(this, this.handler));
   }

   protected final void openBankWithdrawal() {
      this.startActivity(IntentFactory.createBankAccountListIntent(this, BankAccountType.BANK_WITHDRAWAL, null));
   }
}
