/*
 * Runs once the registration name field is inflated. It stores that field's EditText on the
 * profile activity, limits it to 20 through a length filter and lets the input method offer emoji.
 * It then fills in a starting name and places the cursor at the end.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Bundle;
import android.text.InputFilter;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.text.MaxLengthFilter;

import unnamed.AccountSession;
import unnamed.StringUtils;

final class NameFieldInitializer implements InflateListener {

   final InputProfileActivity activity;

   NameFieldInitializer(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onInflate(RegistrationTextView view) {
      this.activity.nameEditText = this.activity.nameInputView.getEditText();
      this.activity.nameEditText.setFilters(new InputFilter[]{new MaxLengthFilter(20)});
      // getInputExtras(true) asks the view to create the bundle if it does not exist, and the null
      // check still guards the put.
      Bundle inputExtras = this.activity.nameEditText.getInputExtras(true);
      if(inputExtras != null) {
         inputExtras.putBoolean("allowEmoji", true);
      }

      // A saved profile name takes priority. Only when that is empty and a device token exists
      // does the field fall back to the session profile's status value. If neither applies, the
      // field keeps whatever text it was inflated with.
      if(StringUtils.isNotEmpty(this.activity.registrationData.getProfileName())) {
         this.activity.nameEditText.setText(this.activity.registrationData.getProfileName());
      } else if(StringUtils.isNotEmpty(this.activity.registrationData.getDeviceToken())) {
         Profile profile = AccountSession.getProfile();
         if(profile != null && StringUtils.isNotEmpty(profile.getStatus())) {
            this.activity.nameEditText.setText(profile.getStatus());
         }
      }

      // Putting the selection at the text length moves the cursor after any prefilled text.
      this.activity.nameEditText.setSelection(this.activity.nameEditText.length());
   }
}
