/*
 * On completion, clears the stored profile name, then uploads the profile image if one is
 * recorded, and otherwise finishes registration directly.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;
import unnamed.StringUtils;

final class RegisteringDeviceSuccessCallback implements RegistrationCompleteListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceSuccessCallback(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete() {
      this.activity.registrationData.setProfileName((String)null);
      // Only a non-empty image string leads to the upload, such as the uri that PhotoDownloadTask
      // records after a successful decode.
      if(StringUtils.isNotEmpty(this.activity.registrationData.getProfileImage())) {
         this.activity.uploadProfileImage();
      } else {
         this.activity.finishRegistration();
      }
   }
}
