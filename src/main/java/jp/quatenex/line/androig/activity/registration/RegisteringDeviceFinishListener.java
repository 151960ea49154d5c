/*
 * On any dialog button press, sets the activity result to code -1 with an empty intent and
 * finishes, so the caller's onActivityResult receives that code.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;
import android.content.Intent;

final class RegisteringDeviceFinishListener implements DialogInterface.OnClickListener {

   final RegisteringDeviceActivity activity;

   RegisteringDeviceFinishListener(RegisteringDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent();
      this.activity.setResult(-1, intent);
      this.activity.finish();
   }
}
