/*
 * Passes a registration error to the activity's shared error handler with false as the flag; the
 * failure handler does the same with true.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class RegisteringDeviceErrorHandler implements RegistrationErrorListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceErrorHandler(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(Exception e) {
      RegisteringDeviceActivity.handleError(this.activity, false, e);
   }
}
