/*
 * Holds the notification center's unread count, need-refresh flag and notice list in the key-value
 * cache and cache manager, and mirrors the count onto the timeline badge. updateUnreadCount2
 * fetches the count from the server, while resetNotices and clearUnreadCount zero or drop the
 * local state.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.myhome.android.model.Notification2;

public final class NoticenterHelper
{
    private static final Logger6 log = NotiCenterDialog.log;

    public static void clearUnreadCount()
    {
        GeneralKeyValueCache.setIntAsync(GeneralKey.NOTICENTER_UNREAD_COUNT, 0);
        AppVersionStore.setTimelineBadgeCount(0);
    }

    public static int getUnreadCount()
    {
        return GeneralKeyValueCache.getInt(GeneralKey.NOTICENTER_UNREAD_COUNT, 0);
    }

    public static boolean needsRefresh()
    {
        // Defaults to true, so a refresh is requested until clearNeedRefresh stores false.
        return GeneralKeyValueCache.getBoolean(GeneralKey.NOTICENTER_NEED_TO_REFRESH, Boolean.valueOf(true));
    }

    public static List<Notification2> getNotices()
    {
        return (List)CacheManager.get(CacheRegion.NOTICENTER, "notis");
    }

    public static void refreshUnreadCountIfNeeded()
    {
        // Reads through the DAO with a default of -1, so only a missing or negative stored count
        // triggers a server fetch. A failed fetch is logged and not rethrown.
        if (GeneralKeyValueDao.getInt(GeneralKey.NOTICENTER_UNREAD_COUNT, -1) < 0)
        {
            try
            {
                updateUnreadCount2();
            }
            catch (Exception e)
            {
                log.error("updateUnreadCount() : fail", e);
            }
        }
    }

    public static void setNotices(List<Notification2> notices)
    {
        CacheManager.put(CacheRegion.NOTICENTER, "notis", notices);
    }

    public static void clearNeedRefresh()
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTICENTER_NEED_TO_REFRESH, false);
    }

    public static void updateUnreadCount2()
    {
        int unreadCount = NotificationApi.getBadgeCount();
        // Fetching a new count also marks the notice list stale, so the next needsRefresh check
        // returns true.
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTICENTER_NEED_TO_REFRESH, true);
        GeneralKeyValueCache.setInt(GeneralKey.NOTICENTER_UNREAD_COUNT, unreadCount);
        AppVersionStore.setTimelineBadgeCount(unreadCount);
        MainActivity.updateBadges();
    }

    public static void resetNotices()
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTICENTER_NEED_TO_REFRESH, true);
        GeneralKeyValueCache.removeAsync(GeneralKey.NOTICENTER_UNREAD_COUNT);
        AppVersionStore.setTimelineBadgeCount(0);
        // Stores null in place of the list, and the need-refresh flag set above asks for a reload.
        CacheManager.put(CacheRegion.NOTICENTER, "notis", null);
    }
}
