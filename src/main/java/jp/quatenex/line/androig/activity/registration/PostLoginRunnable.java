/*
 * Runs the steps that follow a finished registration in one pass. It marks registration as
 * completed and authenticated, then starts fetching, push registration and the watch event. It
 * then sets up notices with the new-registration flag and requests a search index update. Last, it
 * flushes analytics and sets the user id before tracking the registration event.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;
import jp.quatenex.line.androig.service.push.PushManager;
import jp.quatenex.line.androig.util.ad.AdHelper;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.AppVersionStore;
import unnamed.AuthErrorCache;
import unnamed.AnalyticsTracker2;
import unnamed.FetchScheduler;
import unnamed.SearchIndexer;

final class PostLoginRunnable implements Runnable {

   final LauncherActivity activity;
   final boolean newRegistration;


   PostLoginRunnable(LauncherActivity activity, boolean newRegistration) {
      this.activity = activity;
      this.newRegistration = newRegistration;
   }

   @Override
   public final void run() {
      AdHelper.onRegistered();
      // Sets the completed flag that LauncherInitRunnable reads on later launches and clears when
      // the profile's isFavorite is false.
      AppVersionStore.setRegistrationCompleted(true);
      AuthErrorCache.getInstance().markAuthenticated();
      FetchScheduler.scheduleFromConfig().requestNow();
      // The push manager is initialized before register is called, and null is passed to register.
      PushManager.initialize();
      PushManager.register(null);
      LineAccessServiceForWatch.sendEvent(ApplicationHolder.getApplication(), 1);
      LineNoticeHelper.initialize(ApplicationHolder.getApplication(), this.newRegistration);
      LineNoticeHelper.checkAndShowNotice();
      SearchIndexer.getInstance().requestUpdate();
      AnalyticsTracker.getInstance().flush();
      // The session profile must be present here, since its user id is read without a null check.
      AnalyticsTracker2.getInstance().setUserAttribute(AccountSession.getProfile().getUserId());
      AnalyticsTracker2.getInstance().track("line.account.register");
   }
}
