/*
 * Decides whether a registration screen is out of date and, if so, posts a launcher restart to the
 * activity's handler. It reads the registration data, the session profile, the stored completed
 * flag and the stage saved in the database. It also consumes the activity's one-shot skipNextCheck
 * flag.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.model.Profile;

import unnamed.AccountSession;
import unnamed.ServiceException;
import unnamed.AppVersionStore;
import unnamed.StringUtils;

final class RegistrationCheckRunnable implements Runnable {

   final RegistrationBaseActivity activity;

   RegistrationCheckRunnable(RegistrationBaseActivity activity) {
      this.activity = activity;
   }

   // Goes back to the launcher when registration already finished or the saved stage no longer matches.
   @Override
   public final void run() {
      boolean restartNeeded = false;
      // An unconfirmed account whose profile has a non-empty mid, while the completed flag is set,
      // needs a restart.
      if(!this.activity.registrationData.isAccountConfirmed()) {
         Profile profile = AccountSession.getProfile();
         if(profile != null && StringUtils.isNotEmpty(profile.getMid()) && AppVersionStore.isRegistrationCompleted()) {
            restartNeeded = true;
         }
      }

      // When skipNextCheck is set or a restart is already needed, the stage comparison is skipped
      // and the flag is reset, so a set flag suppresses only one check.
      if(!this.activity.skipNextCheck && !restartNeeded) {
         if(this.activity.currentStage != null) {
            RegistrationSession session = null;

            try {
               session = RegistrationSession.loadFromDb();
            } catch (ServiceException e) {
               ;
            }

            if(session != null && !this.activity.currentStage.equals(session.getStage())) {
               restartNeeded = true;
            }
         }
      } else {
         this.activity.skipNextCheck = false;
      }

      // No restart is posted if the activity is already finishing.
      if(restartNeeded && !this.activity.isFinishing()) {
         this.activity.handler.post(new RestartLauncherRunnable(this));
      }

   }
}
