/*
 * On any dialog button press, starts registration again on the activity; its body is identical to
 * RegisteringDeviceRetryListener's.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegisteringDeviceRetryDialogListener implements DialogInterface.OnClickListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceRetryDialogListener(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.startRegistration();
   }
}
