/*
 * On any dialog button press, moves the registering activity back to the INPUTTING_PROFILE stage,
 * whichever button was pressed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegisteringDeviceProfileListener implements DialogInterface.OnClickListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceProfileListener(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.moveToStep(RegistrationStage.INPUTTING_PROFILE);
   }
}
