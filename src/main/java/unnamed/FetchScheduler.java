/*
 * Connects the generic poll scheduler to the app. It supplies the alarms, the settings and push
 * state, the auth-error state and the screen-off broadcast receiver as the hooks the base class
 * calls. Only one instance exists, created lazily through double-checked locking on a volatile
 * field. AddOpsTask calls the singleton each time a batch has been stored.
 */
package unnamed;

import android.content.IntentFilter;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.alarm.AlarmScheduler;
import jp.quatenex.line.androig.alarm.AlarmType;

public class FetchScheduler extends PollScheduler {
   private static volatile FetchScheduler instance;

   private FetchScheduler(FetchOpPoller poller) {
      super(poller);
   }

   /**
    * The poller is looked up before the lock is taken. Only the first caller to get inside the
    * lock with a null instance builds the scheduler, and later callers reuse it.
    */
   public static FetchScheduler scheduleFromConfig() {
      if(instance == null) {
         FetchOpPoller poller = FetchOpPoller.getInstance();
         synchronized(FetchScheduler.class) {
            if(instance == null) {
               instance = new FetchScheduler(poller);
            }
         }
      }

      return instance;
   }

   @Override
   protected final void init() {
      // Registers the inherited receiver for screen-off broadcasts on the application context.
      ApplicationHolder.getApplication().registerReceiver(receiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
   }

   @Override
   protected final boolean shouldUseLongRetry() {
      return ApplicationHolder.getApplication().isLongRetryEnabled();
   }

   @Override
   protected final boolean isPushEnabled() {
      return ApplicationHolder.getApplication().isPushEnabled();
   }

   /**
    * setAlarm and cancelAlarm use the FETCH_OP_SCHEDULER alarm. scheduleAlarmAt and clearSchedule
    * use a separate BG_POLLING_TIMEOUT alarm, so cancelling one leaves the other in place.
    */
   @Override
   protected final void setAlarm(long time) {
      AlarmScheduler.getInstance().set(AlarmType.FETCH_OP_SCHEDULER, time);
   }

   @Override
   protected final void cancelAlarm() {
      AlarmScheduler.getInstance().cancel(AlarmType.FETCH_OP_SCHEDULER);
   }

   @Override
   protected final boolean isLongPollingActive() {
      return PushState.isActive();
   }

   @Override
   protected final boolean shouldStopOnFailure(Throwable error) {
      // Of all failures, only an UnsupportedException makes the base class stop; every other error
      // is left to its retry logic.
      return error instanceof UnsupportedException;
   }

   @Override
   protected final void fetch() {
      // While the poller still has a fetch running, a push timeout alarm is set 30000 ms (30 s)
      // from now; the fetch result cancels it.
      if(owner.isFetchRunning()) {
         long timeoutAt = System.currentTimeMillis() + 30000L;
         AlarmScheduler.getInstance().set(AlarmType.FETCH_OP_TIMEOUT_FOR_PUSH, timeoutAt);
      }

      cancelAndFetch(false);
   }

   @Override
   protected final boolean isNetworkAvailable() {
      // Reports false while an auth error is active. Otherwise it returns whatever the cache's
      // staleness check gives.
      if(AuthErrorCache.getInstance().isAuthErrorActive()) {
         return false;
      } else {
         return AuthErrorCache.getInstance().isStale();
      }
   }

   @Override
   protected final void scheduleAlarmAt(long time) {
      AlarmScheduler.getInstance().set(AlarmType.BG_POLLING_TIMEOUT, time);
   }

   @Override
   protected final void clearSchedule() {
      AlarmScheduler.getInstance().cancel(AlarmType.BG_POLLING_TIMEOUT);
   }

   public final void fetchFromPush() {
      // The pending schedule alarm is cancelled before the immediate request, then the
      // push-triggered fetch is logged.
      cancelAlarm();
      requestNow();
      EventLogger.createEvent(PerfParam.Net_Schedule_Fetch_From_Push.key()).send();
   }
}
