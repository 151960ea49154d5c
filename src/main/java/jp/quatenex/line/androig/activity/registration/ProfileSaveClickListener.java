/*
 * Validates the entered name; if it passes, stores it with the option flags in the registration
 * data and moves on, and otherwise asks the activity to show dialog 506.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import jp.quatenex.line.androig.util.text.TextUtil;

final class ProfileSaveClickListener implements View.OnClickListener {

   final InputProfileActivity activity;

   ProfileSaveClickListener(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      String input = this.activity.nameEditText.getText().toString();
      // The range check runs on the normalized name, not on the raw input, and the normalized name
      // is what gets stored. It uses the same 1 to 20 code point range as NameLengthValidator.
      String name = TextUtil.normalize(input);
      int codePointCount = name.codePointCount(0, name.length());
      if(codePointCount > 0 && codePointCount <= 20) {
         // When a security center is present, both flags are forced to false. Otherwise the
         // contacts option's enabled state goes to setSmartPassChecked and the friends option's
         // state goes to setAgeVerified.
         if(this.activity.registrationData.hasSecurityCenter()) {
            this.activity.registrationData.setSmartPassChecked(false);
            this.activity.registrationData.setAgeVerified(false);
         } else {
            this.activity.registrationData.setSmartPassChecked(this.activity.contactsOption.isEnabled());
            this.activity.registrationData.setAgeVerified(this.activity.friendsOption.isEnabled());
         }

         this.activity.registrationData.markCompleted();
         this.activity.registrationData.setProfileName(name);
         this.activity.proceed();
         return;
      }

      this.activity.postShowDialog(506);
   }
}
