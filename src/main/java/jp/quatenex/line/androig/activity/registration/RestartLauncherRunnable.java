/*
 * Posted by RegistrationCheckRunnable when a restart is needed; starts the launcher activity with
 * an added intent flag and then finishes the activity that the check belongs to.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Activity;
import android.content.Intent;

final class RestartLauncherRunnable implements Runnable {

   final RegistrationCheckRunnable checkRunnable;

   RestartLauncherRunnable(RegistrationCheckRunnable checkRunnable) {
      this.checkRunnable = checkRunnable;
   }

   @Override
   public final void run() {
      Activity activity = this.checkRunnable.activity;
      Intent intent = new Intent(activity, LauncherActivity.class);
      intent.addFlags(67108864);
      activity.startActivity(intent);
      activity.finish();
   }
}
