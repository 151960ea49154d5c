/*
 * Runs launch-time setup for the launcher in a fixed order: one-time setup on first launch, then a
 * reset of the registration-completed flag when the profile check fails, then the setup that runs
 * on every launch and a timeline context reset.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ad.AdHelper;

import unnamed.AccountSession;
import unnamed.AppVersionStore;
import unnamed.SettingsStore;
import unnamed.TimelineContextReset;

final class LauncherInitRunnable implements Runnable {

   final LauncherActivity activity;

   LauncherInitRunnable(LauncherActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      SettingsStore settingsStore = SettingsStore.getInstance();
      // first launch of the app
      if(settingsStore.getValue(null, SettingKey.APP_INIT, null) == null) {
         settingsStore.setValue(null, SettingKey.APP_INIT, "true");
         AdHelper.init();
         LauncherActivity.runFirstLaunchSetup();
      }

      // The completed flag is cleared when the profile's isFavorite is false, so the stored flag
      // is not left true while the profile is in that state.
      if(!AccountSession.getProfile().isFavorite() && AppVersionStore.isRegistrationCompleted()) {
         AppVersionStore.setRegistrationCompleted(false);
      }

      LauncherActivity.runLaunchSetup();
      TimelineContextReset.reset();
   }
}
