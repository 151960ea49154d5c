/*
 * Hosts one history list, chosen by the "intent_key_history_mode" extra. onCreate picks the title
 * and the AbstractHistoryFragment subclass, initializes it and adds its view to the content
 * container. The controller's needsReload flag decides when data is fetched: it is set on create
 * and when the error button is pressed. refreshHistory, run from onResume, reloads only while the
 * flag is set and then clears it. Activity results are passed on to the controller.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.DepositMethod;

public class SettingHistoryActivity extends PayBaseFragmentActivity {
   private AbstractHistoryFragment historyController;
   protected LinearLayout contentContainer;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int titleResourceId;
      Intent intent = this.getIntent();
      // Mode 0 (the value when the extra is absent), 2, 3 and any unknown value fall to account
      // history. Mode 4 picks transfer request history, and modes 5 and 6 share
      // DepositHistoryFragment, with ATM or convenience store as the deposit method.
      int historyMode = intent.getIntExtra("intent_key_history_mode", 0);
      switch(historyMode) {
      case 1:
         titleResourceId = 2131168225;
         this.historyController = new KeyboardListener(this);
         break;
      case 2:
      case 3:
      default:
         titleResourceId = 2131168184;
         this.historyController = new AccountHistoryFragment(this);
         break;
      case 4:
         titleResourceId = 2131168227;
         this.historyController = new TransferRequestHistoryFragment(this);
         break;
      case 5:
         titleResourceId = 2131167747;
         this.historyController = new DepositHistoryFragment(this);
         ((DepositHistoryFragment)this.historyController).setDepositMethod(DepositMethod.ATM);
         break;
      case 6:
         titleResourceId = 2131167751;
         this.historyController = new DepositHistoryFragment(this);
         ((DepositHistoryFragment)this.historyController).setDepositMethod(DepositMethod.CONVENIENCE_STORE);
      }

      this.historyController.initialize();
      // Set before the first onResume, so the history loads once on start; later resumes reuse the
      // loaded data until the error button sets the flag again.
      this.historyController.needsReload = true;
      this.initViews();
      this.setHeaderTitle(titleResourceId);
   }

   @Override
   public void performOnErrorButtonClick(View button) {
      this.historyController.needsReload = true;
      this.refreshHistory();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.refreshHistory();
   }

   private void refreshHistory() {
      if(this.historyController.needsReload) {
         this.historyController.resetAndReload();
         this.historyController.needsReload = false;
      }

   }

   @Override
   public final View createContentView() {
      return this.inflateLayout(2130903727);
   }

   @Override
   protected final void initViews() {
      super.initViews();
      this.contentContainer = (LinearLayout)this.findViewById(2131690206);
      // The history view fills the container, since -1 is MATCH_PARENT for both width and height.
      // When the controller returns no view, the content view is not shown.
      if(this.contentContainer != null && this.contentContainer instanceof ViewGroup) {
         View historyView = this.historyController.createView();
         if(historyView != null) {
            this.contentContainer.addView(historyView, -1, -1);
            this.showContentView();
         }
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      this.historyController.onActivityResult(requestCode, resultCode, data);
   }
}
