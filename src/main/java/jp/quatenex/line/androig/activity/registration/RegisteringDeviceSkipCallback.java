/*
 * On completion, clears the pending profile and finishes registration, without the profile-image
 * upload that the success callback may start.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class RegisteringDeviceSkipCallback implements RegistrationCompleteListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceSkipCallback(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete() {
      RegisteringDeviceActivity.clearPendingProfile(this.activity);
      this.activity.finishRegistration();
   }
}
