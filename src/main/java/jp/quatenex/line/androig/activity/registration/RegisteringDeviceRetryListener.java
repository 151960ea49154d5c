/*
 * On any dialog button press, calls startRegistration on the activity, ignoring which button was
 * pressed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegisteringDeviceRetryListener implements DialogInterface.OnClickListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceRetryListener(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.startRegistration();
   }
}
