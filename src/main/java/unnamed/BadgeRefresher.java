/*
 * On unread missed calls, zeroes the stored badge count and redraws the call tab badge.
 */
package unnamed;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class BadgeRefresher implements Runnable {
   public final void run() {
      if(CallRecordDao.hasUnreadMissed()) {
         CallHistoryHelper.clearBadgeCount();
         MainActivity.updateCallTabBadge();
      }

   }
}
