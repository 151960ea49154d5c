/*
 * On any dialog button press, clears the pending profile and then finishes registration;
 * RegisteringDeviceSkipCallback makes the same two calls in the same order.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegisteringDeviceResetListener implements DialogInterface.OnClickListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceResetListener(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      RegisteringDeviceActivity.clearPendingProfile(this.activity);
      this.activity.finishRegistration();
   }
}
