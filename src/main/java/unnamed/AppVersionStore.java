/*
 * Static accessors over app-level settings kept in SettingsStore and GeneralKeyValueCache, several
 * of them memoized in static fields where a sentinel value (-100 or any negative number) means
 * "not loaded yet". Version information is stored as one "code_name" string per key.
 * updateVersionInfo writes the running build into the current slot and moves the old value into
 * the previous slot when it differs. The getters parse those strings back into code or name. The
 * timeline badge count updates its cache at once and hands persistence to a thread pool through
 * TimelineBadgeUpdater.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class AppVersionStore {


    private static volatile long lastSyncTime = -100;
    /**
     * -100 is the "not read yet" sentinel; the first getUnreadAnnouncementCount call replaces it
     * with the stored count.
     */
    private static volatile long unreadCountCache = -100;
    /**
     * Any negative value makes getTimelineBadgeCount reload from the store, so passing a negative
     * count to the setter only forces a reload on the next read.
     */
    private static int timelineBadgeCache = -1;
    /**
     * -1 means unloaded, but parseVersionCode also returns -1 for missing or malformed data, so
     * such a value is re-read from the store on every call.
     */
    private static int currentVersionCache = -1;
    private static int previousVersionCache = -1;


    public static void resetRevision() {
        SettingsStore.getInstance().put(null, SettingKey.APP_CMD_REV, "-1");
    }


    /**
     * When the boolean flag is false, it falls back to the older status string. Once that string
     * reads "STATUS_COMPLETE", it writes the flag so later calls can stop at the first lookup.
     */
    public static boolean isRegistrationCompleted() {
        boolean success = GeneralKeyValueCache.getBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, false);
        if (!success) {
            String regStatus = GeneralKeyValueCache.getString(GeneralKey.APP_REG_STATUS, null);
            if (regStatus != null && regStatus.equals("STATUS_COMPLETE")) {
                // The write is asynchronous, so success is set locally instead of relying on a
                // re-read.
                GeneralKeyValueCache.setBooleanAsync(GeneralKey.APP_REGISTRATION_COMPLETED, true);
                success = true;
            }
        }

        return success;
    }


    public static void setRegistrationCompleted(boolean completed) {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.APP_REGISTRATION_COMPLETED, completed);
    }

    /**
     * お知らせの未読件数
     */
    public static int getUnreadAnnouncementCount() {
        // Copies the volatile field once, so the check and the return use the same value.
        long unreadCount = unreadCountCache;
        if (unreadCount == -100) {
            // 0 is passed as the fallback, so a missing entry counts as no unread announcements.
            unreadCount = DateParser.parseInt(SettingsStore.getInstance().get(null, SettingKey.APP_ANNOUNCEMENT_UNREAD, null), 0);
            unreadCountCache = unreadCount;
        }
        return (int)unreadCount;
    }

    public static void setUnreadAnnouncementCount(int unreadCount) {
        unreadCountCache = unreadCount;
        SettingsStore.getInstance().put(null, SettingKey.APP_ANNOUNCEMENT_UNREAD, String.valueOf(unreadCount));
    }

    /**
     * メインタブ種別
     */
    public static String getMainTabId() {
        return SettingsStore.getInstance().get(null, SettingKey.APP_MAIN_TAB_ID, null);
    }

    public static void setMainTabId(String id) {
        SettingsStore.getInstance().put(null, SettingKey.APP_MAIN_TAB_ID, id);
    }

    public static void setTimelineBadgeCount(int count) {
        // The cache is set synchronously, so getTimelineBadgeCount returns the new count before
        // the background write finishes.
        timelineBadgeCache = count;
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getExecutor().execute(new TimelineBadgeUpdater(count));
    }


    public static int getTimelineBadgeCount() {
        if (timelineBadgeCache < 0) {
            timelineBadgeCache = DateParser.parseInt(SettingsStore.getInstance().get(null, SettingKey.APP_TIMELINE_TAB_BADGECOUNT, null), 0);
        }

        return timelineBadgeCache;
    }

    /**
     * movie 3G送信の完了フラグ
     */
    public static boolean isMovie3gSendDone() {
        // The flag counts as done once any value is stored; markMovie3gSendDone stores "DONE" and
        // nothing here clears it.
        return StringUtils.isSet(SettingsStore.getInstance().get(null, SettingKey.APP_MOVIE_3G_SEND, null));
    }

    public static void markMovie3gSendDone() {
        SettingsStore.getInstance().put(null, SettingKey.APP_MOVIE_3G_SEND, "DONE");
    }

    /**
     * movie 上限到達警告表示済みのフラグ
     */
    public static boolean isMovieLimitWarnDone() {
        return StringUtils.isSet(SettingsStore.getInstance().get(null, SettingKey.APP_MOVIE_LIMIT_WARN, null));
    }

    public static void markMovieLimitWarnDone() {
        SettingsStore.getInstance().put(null, SettingKey.APP_MOVIE_LIMIT_WARN, "DONE");
    }

    /**
     * バージョン情報
     */
    public static int getCurrentVersionCode() {
        if (currentVersionCache < 0) {
            currentVersionCache = parseVersionCode(SettingsStore.getInstance().get(null, SettingKey.APP_CURRENT_VERSION, null));
        }

        return currentVersionCache;
    }

    public static String getCurrentVersionName() {
        return parseVersionName(SettingsStore.getInstance().get(null, SettingKey.APP_CURRENT_VERSION, null));
    }

    public static int getPreviousVersionCode() {
        if (previousVersionCache < 0) {
            previousVersionCache = parseVersionCode(SettingsStore.getInstance().get(null, SettingKey.APP_PREVIOUS_VERSION, null));
        }

        return previousVersionCache;
    }

    public static String getPreviousVersionName() {
        return parseVersionName(SettingsStore.getInstance().get(null, SettingKey.APP_PREVIOUS_VERSION, null));
    }

    /**
     * Example: with "100_1.0" stored and a running build 101 named "1.1", current becomes
     * "101_1.1" and previous becomes "100_1.0", with caches 101 and 100. On a first run (nothing
     * stored) only current is written. An unchanged version writes nothing.
     */
    public static void updateVersionInfo(SQLiteDatabase database) {
        // Builds the "code_name" form that parseVersionCode and parseVersionName split apart.
        String currentVersion = LineApplication.getVersionCode() + "_" + LineApplication.getVersionName();
        String oldVersion = SettingsStore.getInstance().get(database, SettingKey.APP_CURRENT_VERSION, null);

        boolean putCurrent = false;
        String putOld = null;

        if (oldVersion != null) {
            if (!oldVersion.equals(currentVersion)) {
                putCurrent = true;
                putOld = oldVersion;
            }
        } else {
            putCurrent = true;
        }

        if (putCurrent) {
            SettingsStore.getInstance().put(database, SettingKey.APP_CURRENT_VERSION, currentVersion);
            currentVersionCache = parseVersionCode(currentVersion);
        }

        if (putOld != null) {
            SettingsStore.getInstance().put(database, SettingKey.APP_PREVIOUS_VERSION, putOld);
            previousVersionCache = parseVersionCode(putOld);
        }
    }


    /**
     * Needs exactly two parts around "_": "12_3.4" gives 12, while "12_3_4" gives -1 because a
     * name with its own underscore makes three parts. A non-numeric code makes parseInt throw,
     * which is caught and also gives -1.
     */
    private static final int parseVersionCode(String versionValue) {
        try {
            if (StringUtils.isNotEmpty(versionValue)) {
                // "[_]" is a regex character class matching a single underscore.
                String[] split = versionValue.split("[" + "_" + "]");
                if (split.length == 2) {
                    return Integer.parseInt(split[0]);
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Uses the same two-part rule as parseVersionCode and returns the part after the underscore,
     * or null when the rule fails.
     */
    private static final String parseVersionName(String versionValue) {
        if (StringUtils.isNotEmpty(versionValue)) {
            String[] split = versionValue.split("[" + "_" + "]");
            if (split.length == 2) {
                return split[1];
            }
        }

        return null;
    }
}
