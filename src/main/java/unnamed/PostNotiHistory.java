/*
 * Persists post-notification state in one SharedPreferences store: two boolean flags, plus the app
 * serial, external id and creation time of the latest post. Each flag is mirrored in a static
 * Boolean cache, where null means not loaded yet. The first read fills the cache from the store
 * with false as the default, and setters write through to the store only when the cache is missing
 * or differs. clearHistory wipes the store and both caches together, so the next read goes back to
 * the store.
 */
package unnamed;

import android.content.SharedPreferences;

import jp.quatenex.myhome.android.model.LatestPostInfo;

/**
 * 마이홈 포스트 알림 이력을 SharedPreferences에 저장한다.
 */
public final class PostNotiHistory extends PrefsUtil {

    private static Boolean hasNewPostCache = null;
    private static Boolean timelineRefreshCache = null;

    public static void clearHistory() {
        clearPrefs(PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY));
        // Resetting the caches after clearing keeps reads from returning the values that were just
        // removed.
        hasNewPostCache = null;
        timelineRefreshCache = null;
    }

    public static boolean hasNewPost() {
        if (hasNewPostCache == null) {
            hasNewPostCache = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY).getBoolean("hasNewPost", false);
        }
        return hasNewPostCache;
    }

    public static void setHasNewPost(final boolean hasNewPost) {
        // Unchanged values skip the store write; with a null cache the write always happens
        // because the stored value is unknown.
        if (hasNewPostCache == null || hasNewPostCache != hasNewPost) {
            hasNewPostCache = hasNewPost;
            putBoolean(PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY), "hasNewPost", hasNewPost);
        }
    }

    /**
     * Missing keys read as empty strings, so after clearHistory this returns an info with all
     * three fields empty. It is synchronized with putLatestPostInfo so it does not run while the
     * three values are being put.
     */
    public static synchronized LatestPostInfo getLatestPostInfo() {
        SharedPreferences prefs = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY);

        String appSn = prefs.getString("latestAppSn", "");
        String extId = prefs.getString("latestExtId", "");
        String createdAt = prefs.getString("latestCreatedAt", "");

        return new LatestPostInfo(appSn, extId, createdAt);
    }

    public static void saveLatestPostInfo(final LatestPostInfo latestPostInfo) {
        putLatestPostInfo(latestPostInfo.appSn, latestPostInfo.extId, latestPostInfo.createdAt);
    }

    private static synchronized void putLatestPostInfo(String latestAppSn, String latestExtId, String latestCreatedAt) {
        SharedPreferences prefs = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY);
        SharedPreferences.Editor e = prefs.edit();
        e.putString("latestAppSn", latestAppSn);
        e.putString("latestExtId", latestExtId);
        // A null creation time is stored as an empty string, matching what getLatestPostInfo
        // returns when the value is missing.
        e.putString("latestCreatedAt", latestCreatedAt == null ? "" : latestCreatedAt);
        commitEditor(e);
    }

    public static boolean isTimelineRefreshUen() {
        if (timelineRefreshCache == null) {
            timelineRefreshCache = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY).getBoolean("timelineRefreshUEN", false);
        }
        return timelineRefreshCache;
    }

    public static void setTimelineRefreshUen(final boolean timelineRefreshUen) {
        // The timeline refresh flag follows the same write-on-change rule as setHasNewPost.
        if (timelineRefreshCache == null || timelineRefreshCache != timelineRefreshUen) {
            timelineRefreshCache = timelineRefreshUen;
            putBoolean(PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_POST_NOTI_INVOKE_HISTORY), "timelineRefreshUEN", timelineRefreshCache.booleanValue());
        }
    }
}
