/*
 * Opens the contacts-usage settings screen, seeded with the current enabled state of the contacts
 * and friends options, and starts it for a result with request code 1, so the result returns to
 * the profile activity's onActivityResult.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Intent;
import android.view.View;

final class ContactsUsageClickListener implements View.OnClickListener {

   final InputProfileActivity activity;

   ContactsUsageClickListener(InputProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = SettingUsageContactsActivity.createSettingIntent(this.activity, this.activity.contactsOption.isEnabled(), this.activity.friendsOption.isEnabled());
      this.activity.startActivityForResult(intent, 1);
   }
}
