/*
 * Stores each group's album sharing data in BadgeCache under BadgeType2.ALBUM, pairing a JSON
 * array string of shared user ids with an AccessLevel, and works out a group's album badge level
 * from its GroupHomeDao record. The writers replace the whole entry, and an empty user list is
 * stored as an empty string with AccessLevel.NONE. getAccessLevel and markBadgeShown share one
 * GeneralKeyValueCache timestamp, so marking a badge shown turns a later FULL result into HALF.
 * All the work is done in static methods, even when callers reach them through getInstance.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.access.AccessLevel;

import org.json.JSONArray;
import org.json.JSONException;

public final class AlbumAccessCache {

    private static volatile AlbumAccessCache instance;

    /**
     * Uses double-checked locking; because the field is volatile, the instance built inside the
     * lock is visible to threads that skip the lock.
     */
    public static final AlbumAccessCache getInstance() {
        if (instance == null) {
            synchronized (AlbumAccessCache.class) {
                if (instance == null) {
                    instance = new AlbumAccessCache();
                }
            }
        }
        return instance;
    }

    /**
     * 共有ユーザーを一覧から削除する
     *
     * @param groupId グループID
     */
    public static void removeSharedUser(String groupId, String mid) {
        Cursor cursor = null;

        JSONArray sharedUsers = null;

        try {
            // Column 2 of the badge row holds the shared users JSON. If there is no row or the
            // string is empty, sharedUsers stays null and the entry is reset to an empty NONE
            // entry.
            cursor = BadgeCache.getInstance().queryBadge(BadgeType2.ALBUM, groupId);
            if (cursor != null && cursor.moveToFirst()) {
                String sharedUsersString = cursor.getString(2);
                if (StringUtils.isNotEmpty(sharedUsersString)) {
                    JSONArray array = new JSONArray(sharedUsersString);
                    sharedUsers = removeUserFromArray(array, mid);
                }
            }
            // Example: stored ["a","b"] with mid "a" keeps ["b"] and rewrites it with a null
            // level. Removing the last user, or finding no row, stores "" with NONE. A
            // JSONException while parsing skips both writes, so the entry is left as it was.
            if (sharedUsers != null && sharedUsers.length() > 0) {
                BadgeCache.getInstance().putBadge(BadgeType2.ALBUM, groupId, sharedUsers.toString(), null);
            } else {
                BadgeCache.getInstance().putBadge(BadgeType2.ALBUM, groupId, "", AccessLevel.NONE);
            }

        } catch (JSONException e) {
            AlbumLoggers.boLog.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {
                }
            }
        }

    }

    /**
     * 共有ユーザーを設定
     *
     * @param groupId グループID
     */
    public static void saveSharedUsers(String groupId, ArrayList<String> sharedUsers) {

        try {
            AccessLevel accessLevel = AccessLevel.NONE;
            if (sharedUsers != null && !sharedUsers.isEmpty()) {
                JSONArray sharedUsersArray = new JSONArray();
                for (String mid : sharedUsers) {
                    sharedUsersArray.put(mid);
                }
                // A level other than NONE is kept, so adding users to a group that is already
                // shared does not reset it; only NONE becomes FULL.
                accessLevel = BadgeCache.getInstance().getBadgeState(BadgeType2.ALBUM, groupId);
                if (accessLevel == AccessLevel.NONE) {
                    accessLevel = AccessLevel.FULL;
                }
                BadgeCache.getInstance().putBadge(BadgeType2.ALBUM, groupId, sharedUsersArray.toString(), accessLevel);
            } else {
                // A null or empty list clears the users and sets NONE.
                BadgeCache.getInstance().putBadge(BadgeType2.ALBUM, groupId, "", accessLevel);
            }
        } catch (Exception e) {
            AlbumLoggers.boLog.error(e);
        }

    }

    public static void clearAlbumCache() {
        BadgeCache.getInstance().removeBadgesByType(BadgeType2.ALBUM);
    }

    public static void deleteAlbumCache(String albumId) {
        BadgeCache.getInstance().removeBadge(BadgeType2.ALBUM, albumId);
    }

    /**
     * 対象グループのアルバムアクセスレベルを返す。
     */

    public static AccessLevel getAccessLevel(String groupId) {
        try {
            HomeRecord2 record = GroupHomeDao.findByMid(groupId);
            if (record != null && record.isAlbumNewFlag) {
                // This is one global timestamp, not one per group; markBadgeShown writes the
                // expiry time of the group that was last marked.
                long badgeClickedTimestamp = GeneralKeyValueCache.getLong(GeneralKey.CHAT_ALBUM_TIMESTAMP_AT_RIGHT_BADGE_CLICK, 0L);
                long now = System.currentTimeMillis();
                // Example: with expiry 5000 and now 3000, a stored click time of 0 gives FULL;
                // after markBadgeShown stores 5000, the test 5000 < 5000 fails and gives HALF.
                // Once now reaches the expiry, or the record lacks the new flag, the result is
                // NONE, and any exception also ends in NONE.
                if (now < record.newFlagExpiredTime) {
                    if (badgeClickedTimestamp < record.newFlagExpiredTime) {
                        return AccessLevel.FULL;
                    } else {
                        return AccessLevel.HALF;
                    }
                }

            }
        } catch (Exception e) {
        }
        return AccessLevel.NONE;
    }

    public static void markBadgeShown(String groupId) {
        final HomeRecord2 record = GroupHomeDao.findByMid(groupId);
        if (record != null && record.isAlbumNewFlag) {
            // Storing the expiry instead of the current time makes getAccessLevel report HALF for
            // this record until some record has a later expiry.
            GeneralKeyValueCache.setLongAsync(GeneralKey.CHAT_ALBUM_TIMESTAMP_AT_RIGHT_BADGE_CLICK, record.newFlagExpiredTime);
        }
    }

    /**
     * Copies every entry except those equal to mid, so all duplicates of mid are dropped and a
     * null mid keeps everything. An entry that getString rejects is logged and left out.
     */
    private static JSONArray removeUserFromArray(JSONArray array, String mid) {
        JSONArray newArray = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            try {
                if (!array.getString(i).equals(mid)) {
                    newArray.put(array.getString(i));
                }
            } catch (JSONException e) {
                AlbumLoggers.boLog.error(e);
            }
        }
        return newArray;
    }

}
