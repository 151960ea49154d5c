/*
 * Passes a registration error to the activity's shared error handler with true as the flag, which
 * is its one difference from the error handler.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class RegisteringDeviceFailureHandler implements RegistrationErrorListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceFailureHandler(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(Exception e) {
      RegisteringDeviceActivity.handleError(this.activity, true, e);
   }
}
