/*
 * Turns the gateway's map of buddy id to release time into an id list. It updates the check time,
 * cache, new-flag and latest release time, and notifies the callback.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.SettingKey;
import unnamed.AccountSession;
import unnamed.SettingsStore;

final class BuddyResultHandler {
    final BuddyNewlyReleaseManager owner;

    BuddyResultHandler(BuddyNewlyReleaseManager owner) {
        this.owner = owner;
    }

    public static void handleResult(BuddyListCallback callback, Object result) {
        boolean cacheable = true;
        Map<String, Long> ids = (Map) result;
        if (callback != null) {
            // The check time is set to now only for the logged-in account. With no callback, a
            // non-empty result clears it to null instead.
            if (callback.getMid().equals(AccountSession.getInstance().getMid())) {
                BuddyNewlyReleaseManager.saveCheckTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            }
        } else if ((ids != null) && (ids.size() > 0)) {
            BuddyNewlyReleaseManager.saveCheckTime(null);
        }
        if (ids != null) {
            // Because the maximum starts at 0, an empty map records 0 as the latest release time.
            // Example: {a=5, b=9} gives latestReleaseTime 9 and ids a and b in map order.
            long latestReleaseTime = 0;
            List<String> idList = new ArrayList();
            for (Map.Entry<String, Long> entry : ids.entrySet()) {
                latestReleaseTime = Math.max(((Long) entry.getValue()).longValue(), latestReleaseTime);
                idList.add((String) entry.getKey());
            }
            if (callback != null) {
                cacheable = callback.getMid().equals(AccountSession.getInstance().getMid());
                callback.onBuddiesLoaded(idList);
            } else {
                cacheable = true;
            }
            // Results for another account still reach the callback, but they are not cached and do
            // not change the new-flag.
            if (cacheable) {
                BuddyNewlyReleaseManager.getInstance().setCachedIds(idList);
                SettingsStore.getInstance().putString(null, SettingKey.BUDDY_NEW_FLAG, String.valueOf(idList.size() > 0));
            }
            BuddyNewlyReleaseManager.saveLatestReleaseTime(latestReleaseTime);
        }
    }
}
