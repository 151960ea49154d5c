/*
 * When registration completes, calls the activity's onDeviceRegistered and does nothing else in
 * this callback.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class RegisteringDeviceRetryCallback implements RegistrationCompleteListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceRetryCallback(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete() {
      this.activity.onDeviceRegistered();
   }
}
