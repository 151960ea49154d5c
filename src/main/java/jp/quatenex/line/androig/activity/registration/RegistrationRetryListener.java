/*
 * On any dialog button press, restarts registration, without the confirmed-account check that
 * RegistrationDialogListener makes first.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegistrationRetryListener implements DialogInterface.OnClickListener {

   final RegistrationBaseActivity activity;

   RegistrationRetryListener(RegistrationBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.restartRegistration();
   }
}
