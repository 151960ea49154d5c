/*
 * Handles a registration error by calling the activity's profile-image error handler; the
 * exception itself is never read.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class RegisteringDeviceIgnoreErrorHandler implements RegistrationErrorListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceIgnoreErrorHandler(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(Exception e) {
      RegisteringDeviceActivity.handleProfileImageError(this.activity);
   }
}
