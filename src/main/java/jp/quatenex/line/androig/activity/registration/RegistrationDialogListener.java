/*
 * On any dialog button press, sends an already confirmed account to the launcher; otherwise the
 * activity restarts registration.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class RegistrationDialogListener implements DialogInterface.OnClickListener {

   final RegistrationBaseActivity activity;

   RegistrationDialogListener(RegistrationBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      if(this.activity.registrationData.isAccountConfirmed()) {
         this.activity.startActivity(LauncherActivity.createIntent(this.activity));
      } else {
         this.activity.restartRegistration();
      }
   }
}
