/*
 * Marks every call in the group read; if that succeeds and the group's latest call was a missed
 * voice call, the badge resets to zero.
 */
package unnamed;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class MissedCallNotifier implements Runnable {
   final CallGroup group;

   MissedCallNotifier(CallGroup group) {
      this.group = group;
   }

   public final void run() {
      if(CallRecordDao.markCallsRead(this.group.getIds()) && this.group.getLatest().callType == CallHistoryType.VOICE_MISSED) {
         CallHistoryHelper.clearBadgeCount();
         MainActivity.updateCallTabBadge();
      }

   }
}
