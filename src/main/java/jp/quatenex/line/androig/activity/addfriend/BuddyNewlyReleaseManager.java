/*
 * Process-wide singleton that tracks newly released buddy accounts. It fetches a map of buddy id
 * to release time through the gateway and caches the id list for 24 hours. It also keeps the
 * newest release time, the last check time and a new-flag in SettingsStore. Results are processed
 * by BuddyResultHandler, which calls back into the static setters here. A release time newer than
 * the stored one resets the official-account tab badge and broadcasts a badge update.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;

import org.apache.thrift.protocol.TProtocolException;

import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.SettingKey;
import unnamed.AccountSession;
import unnamed.BadgeUpdater;
import unnamed.DateParser;
import unnamed.MoreMenuItemType;
import unnamed.MoreMenuManager;
import unnamed.TApplicationException;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;
import unnamed.SettingsStore;
import unnamed.StringUtils;

public class BuddyNewlyReleaseManager {
    static String TAG = "BuddyNewlyReleaseProxy";
    private static volatile BuddyNewlyReleaseManager instance = null;
    private final long intervalMillis = 86400000L; // 24h
    private List<String> cachedIds = null;

    public static BuddyNewlyReleaseManager getInstance() {
        // Double-checked locking: the volatile field makes other threads see a fully constructed
        // instance.
        if (instance == null) {
            synchronized (BuddyNewlyReleaseManager.class) {
                if (instance == null) {
                    instance = new BuddyNewlyReleaseManager();
                }
            }
        }
        return instance;
    }

    static void saveLatestReleaseTime(long currentReleaseTime) {
        String prevLatestReleaseTimeStr = SettingsStore.getInstance().getString(null, SettingKey.BUDDY_LATEST_RELEASE_TIME, null);
        // A missing or unparseable stored value counts as -1, so any non-negative release time is
        // treated as newer.
        long prevLatestReleaseTime = -1;
        if (StringUtils.isNotEmpty(prevLatestReleaseTimeStr)) {
            try {
                prevLatestReleaseTime = Long.parseLong(prevLatestReleaseTimeStr);
            } catch (NumberFormatException e) { }
        }
        if (currentReleaseTime > prevLatestReleaseTime) {
            SettingsStore.getInstance().putString(null, SettingKey.BUDDY_LATEST_RELEASE_TIME, String.valueOf(currentReleaseTime));
            // The badge is reset only when an earlier time was already stored; the first save just
            // records the value. Example: with 1000 stored, a current time of 1500 stores 1500 and
            // broadcasts. With nothing stored, 1500 is stored without a broadcast.
            if (prevLatestReleaseTime > -1) {
                MoreMenuManager.getInstance();
                MoreMenuManager.resetTabBadge(MoreMenuItemType.OFFICIAL_ACCOUNT);
                BadgeUpdater.send(jp.quatenex.line.androig.ApplicationHolder.getApplication(), new Intent("jp.quatenex.line.androig.common.UPDATE_BADGE_OF_BUDDY"));
            }
        }
    }

    public final void refresh() {
        loadBuddies(new RefreshBuddyCallback(this, AccountSession.getInstance().getMid()));
    }

    public final void loadBuddies(BuddyListCallback callback) {
        String lastCheckTimeStr = SettingsStore.getInstance().getString(null, SettingKey.BUDDY_CHECK_TIME, null);
        long lastCheckTime = DateParser.parse(lastCheckTimeStr, -1);
        // The gateway is called when there is no cache, no stored check time, at least 24 hours
        // have passed since the last check, or the callback is for another account. Example: a
        // check made 23h59m ago with a matching mid serves the cached list.
        if ((cachedIds == null)
                || !StringUtils.isNotEmpty(lastCheckTimeStr)
                || (System.currentTimeMillis() - lastCheckTime >= intervalMillis)
                || !callback.getMid().equals(AccountSession.getInstance().getMid())) {
            callback.setHandler(new BuddyResultHandler(this));
            try {
                String key = callback.getMid();
                // Request failures are swallowed here, so the callback hears nothing about them.
                ServiceGateway.getInstance().getUnreadCounts(key, callback);
            } catch (ServiceException e) {
            } catch (RequestException e) {
            }
        } else {
            callback.onBuddiesLoaded(cachedIds);
        }
    }

    public final int countBuddyReleases() throws TProtocolException, ServiceException, TApplicationException {
        // Synchronous fetch with no callback. The result goes through handleResult with a null
        // callback, which caches it and updates the stored release time. The number of buddies is
        // then returned.
        Map<String, Long> result = ServiceGateway.getInstance().getUnreadCounts(AccountSession.getInstance().getMid(), null);
        new BuddyResultHandler(this);
        BuddyResultHandler.handleResult(null, result);
        return result.size();
    }

    static void saveCheckTime(String checkTime) {
        SettingsStore.getInstance().putString(null, SettingKey.BUDDY_CHECK_TIME, checkTime);
    }

    public static void clearNewFlag() {
        SettingsStore.getInstance().putString(null, SettingKey.BUDDY_NEW_FLAG, "false");
        MoreMenuManager.getInstance();
        MoreMenuManager.resetTabBadge(MoreMenuItemType.OFFICIAL_ACCOUNT);
    }

    final void setCachedIds(List<String> ids) {
        cachedIds = ids;
    }
}
