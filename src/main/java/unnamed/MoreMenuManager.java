/*
 * Manages the more tab's menu config and the per-item badge rows in the main database. The config
 * is kept as a JSON file through saveMoreMenuInfo and readMoreMenuInfo. A flag set on each save
 * can be taken once by consumeUpdateFlag. syncMoreMenu matches the rows to a config by inserting,
 * updating and deleting them. The reset and expiry methods recompute single badges. Most badge
 * writers count the top-level tab badges before and after and call
 * MainActivity.refreshMoreTabBadge only when that count changed.
 */
package unnamed;

import jp.quatenex.gallery.android.media.LongKeyMap;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.activity.addfriend.BuddyNewlyReleaseManager;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.BannerCatalog;
import jp.quatenex.line.androig.model.ItemWithSectionType;
import jp.quatenex.line.androig.model.LinkTarget;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.SectionType;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.model.ShortcutAction;
import jp.quatenex.line.androig.util.DateUtil;

import org.json.JSONException;

public final class MoreMenuManager
{
    /**
     * Contact events after which the add-friends badge is recomputed by the registered listener.
     */
    private static final RequestType3[] eventTypes = new RequestType3[] {
            RequestType3.BLOCK_CONTACT, RequestType3.ADD_CONTACT, RequestType3.NOTIFIED_RECOMMEND_CONTACT
    };
    /**
     * Built when the class is first used, so the listener is registered with the event bus at that
     * moment and only once.
     */
    private static final MoreMenuManager INSTANCE = new MoreMenuManager();

    private final Context context;
    private final ContactChangeListener listener = new AddFriendsListener(this);
    /**
     * Set after each successful save and cleared by consumeUpdateFlag, so a reader learns of each
     * new save once.
     */
    private AtomicBoolean updateFlag;

    private MoreMenuManager()
    {
        updateFlag = new AtomicBoolean(false);
        context = AppHolder.getApplication();
        ContactEventBus.getInstance().register(listener, eventTypes);
    }

    public static final MoreMenuManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns null when the feature is off or when reading or parsing fails for any reason,
     * including a missing file.
     */
    public final MoreTabConfig loadMoreMenu()
    {
        if (ServerConfig.getInstance().getSettings().hasFeature(AppFeature.UPDATE_MORE_TAB))
        {
            try
            {
                return readMoreMenuInfo();
            }
            catch (JSONException jsonexception) { }
            catch (Exception exception) { }
        }
        return null;
    }

    /**
     * With the feature off, the need-update key is just set to false. Otherwise a MoreTabListTask
     * is made for today's date string and the account id. When flag1 is set, the task runs through
     * BackgroundTask2 under a key of that pair. If a task with the same key is already running,
     * the listener is attached to it instead of starting a second one. When flag1 is not set, the
     * task is executed directly without that keying.
     */
    public static void refreshMoreMenu(boolean flag, boolean flag1, Listener listener1)
        throws IOException
    {
        if (!ServerConfig.getInstance().getSettings().hasFeature(AppFeature.UPDATE_MORE_TAB))
        {
            GeneralKeyValueCache.setBooleanAsync(GeneralKey.MORE_MENU_INFO_NEED_UPDATE, false);
        } else
        {
            String s = DateUtil.getDateString();
            String s1 = AccountSession.getInstance().getAccountId();
            if (flag1)
            {
                TaskKey taskkey = TaskKey.ofPair(s, s1);
                BackgroundTask2 backgroundtask21 = BackgroundTask2.getInstance();
                if (!backgroundtask21.attachListener(taskkey, listener1))
                {
                    backgroundtask21.start(taskkey, new MoreTabListTask(s, s1, flag), listener1);
                }
            } else
            {
                (new MoreTabListTask(s, s1, flag)).execute();
            }
        }
    }

    /**
     * Targets every row whose show_tab_badge is 1. Of the flag and value pairs, only the sixth is
     * set, with false.
     */
    public static void clearTabBadges()
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        MoreMenuItemStatusDao.updateWhere(sqlitedatabase, "show_tab_badge = ?", new String[] {
            "1"
        }, false, null, false, null, false, null, false, null, true, Boolean.valueOf(false), false, null, false, null, 
                false, null);
    }

    /**
     * Same as clearTabBadges, but only for rows under the given parent id.
     */
    public static void clearTabBadgesForParent(long l)
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        MoreMenuItemStatusDao.updateWhere(sqlitedatabase, "show_tab_badge = ? AND parent_id = ?", new String[] {
            "1", String.valueOf(l)
        }, false, null, false, null, false, null, false, null, true, Boolean.valueOf(false), false, null, false, null, 
                false, null);
    }

    /**
     * Parent id 0 is used for top-level items throughout this class, so countTabBadges(0L) gives
     * the count that drives the tab badge.
     */
    public static int countTabBadges(long l)
    {
        return MoreMenuItemStatusDao.countShowTabBadge(DatabaseManager.getReadableDatabase2(DbType.MAIN), l);
    }

    public static void syncMoreMenu(MoreTabConfig moretabconfig, boolean flag)
    {
        if (moretabconfig == null)
        {
            return;
        }
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        // Snapshot of the stored rows by id. It is used to decide insert or update, and what is
        // left over at the end is deleted.
        Map<Long, NewBadgeState> map = MoreMenuItemStatusDao.loadAll(sqlitedatabase);
        // Count before the sync, compared at the end to decide whether the main tab badge needs a
        // refresh.
        int i = countTabBadges(0L);
        BannerCatalog bannercatalog = moretabconfig.getCategories();
        if (bannercatalog != null)
        {
            // Category children are stored first, under their category id as parent. The
            // category-top rows written next read their badge from countTabBadges of those
            // children.
            LongKeyMap<long[]> idarray = bannercatalog.getIdsCache();
            int k = idarray.size();
            for (int l = 0; l < k; l++)
            {
                long l1 = idarray.keyAt(l);
                upsertChildItems(sqlitedatabase, l1, moretabconfig.getCategoryItems(l1), map);
            }

        }
        upsertCategoryTopItems(sqlitedatabase, moretabconfig.getMoreTabItems(), map);
        upsertCategoryTopItems(sqlitedatabase, moretabconfig.getItemAreaItems(), map);
        // Reloaded because the steps above inserted rows. Without it, an item already stored under
        // a category would look new at top level, and its insert would fail silently instead of
        // moving it to parent 0.
        map = MoreMenuItemStatusDao.loadAll(sqlitedatabase);
        upsertChildItems(sqlitedatabase, 0L, moretabconfig.getMoreTabItems(), map);
        upsertChildItems(sqlitedatabase, 0L, moretabconfig.getSubMoreTabItems(), map);
        upsertChildItems(sqlitedatabase, 0L, moretabconfig.getItemAreaItems(), map);
        // Recommended items are stored under parent 0 with both badge flags off when new. For
        // existing rows, only the version, a zero long value and the recently-used flag are
        // written.
        for (AppShortcut appshortcut : moretabconfig.getRecommendItems())
        {
            NewBadgeState newbadgestate = map.get(appshortcut.getId());
            if (newbadgestate == null)
            {
                int j = toTabSection(appshortcut.getShortcutAction());
                try
                {
                    MoreMenuItemStatusDao.insert(sqlitedatabase, appshortcut.getId(), 0L, appshortcut.getVersion(), j, false, false, appshortcut.getRecentlyUsedFlag() == 1);
                }
                catch (SQLException sqlexception) { }
                continue;
            }
            MoreMenuItemStatusDao.updateById(sqlitedatabase, appshortcut.getId(), false, null, true, Long.valueOf(appshortcut.getVersion()), false, null, false, null, false, null, true, Long.valueOf(0L), false, null, true, Boolean.valueOf(appshortcut.getRecentlyUsedFlag() == 1));
        }

        // Every item still in the config is kept. Only the rows left in the map are removed below.
        for (AppShortcut appshortcut : moretabconfig.getItems())
        {
            map.remove(Long.valueOf(appshortcut.getId()));
        }
        // Rows whose items are no longer in the config are deleted
        for (NewBadgeState newbadgestate : map.values())
        {
            long id = newbadgestate.getId();
            MoreMenuItemStatusTable.SCHEMA.delete(sqlitedatabase).where(MoreMenuItemStatusTable.ID.name + " = ?", new String[] {
                String.valueOf(id)
            }).execute();
        }

        // When flag is set, every row showing a new badge has it cleared, and all tab badges are
        // cleared too.
        if (flag)
        {
            MoreMenuItemStatusDao.updateWhere(DatabaseManager.getWritableDatabase2(DbType.MAIN), "show_new_badge = ?", new String[] {
                "1"
            }, false, null, false, null, false, null, true, Boolean.valueOf(false), false, null, false, null, 
                    false, null, false, null);
            clearTabBadges();
        }
        if (i != countTabBadges(0L))
        {
            MainActivity.refreshMoreTabBadge();
        }
    }

    /**
     * Handles every item except CATEGORY_TOP ones, which upsertCategoryTopItems owns. A new row
     * gets both badge flags from shouldShowBadge with no tapped version (-1). A version bump
     * recomputes the badge from the stored state. Otherwise only the parent id and the
     * recently-used flag are rewritten. Insert failures are ignored.
     */
    private static void upsertChildItems(SQLiteDatabase sqlitedatabase, long l, List<AppShortcut> list, Map<Long, NewBadgeState> map)
    {
        for (AppShortcut appshortcut : list)
        {
            if (appshortcut.getTargetType() != LinkTarget.CATEGORY_TOP)
            {
                NewBadgeState newbadgestate = map.get(appshortcut.getId());
                if (newbadgestate == null)
                {
                    int i = toTabSection(appshortcut.getShortcutAction());
                    boolean flag4 = shouldShowBadge(appshortcut, -1L, false);
                    try
                    {
                        MoreMenuItemStatusDao.insert(sqlitedatabase, appshortcut.getId(), l, appshortcut.getVersion(), i, flag4, flag4, appshortcut.getRecentlyUsedFlag() == 1);
                    }
                    catch (SQLException sqlexception) { }
                } else
                if (appshortcut.getVersion() > newbadgestate.getVersion())
                {
                    boolean flag2 = shouldShowBadge(appshortcut, newbadgestate.getLastTappedVersion(), newbadgestate.isShowNewBadge());
                    // The fifth pair uses flag2 as its own write flag. A version bump can
                    // therefore turn that badge on but never writes it off.
                    MoreMenuItemStatusDao.updateById(sqlitedatabase, appshortcut.getId(), true, Long.valueOf(l), true, Long.valueOf(appshortcut.getVersion()), false, null, true, Boolean.valueOf(flag2), flag2, Boolean.valueOf(flag2), true, Long.valueOf(0L), false, 
                            null, true, Boolean.valueOf(appshortcut.getRecentlyUsedFlag() == 1));
                } else
                {
                    MoreMenuItemStatusDao.updateById(sqlitedatabase, appshortcut.getId(), true, Long.valueOf(l), false, null, false, null, false, null, false, null, 
                            false, null, false, null, true, Boolean.valueOf(appshortcut.getRecentlyUsedFlag() == 1));
                }
            }
        }

    }

    /**
     * The stored type is what findByType later looks up, so markNew and resetTabBadge only find
     * rows whose action maps to their type here. Any other action, such as LINK_APP, becomes
     * NORMAL.
     */
    private static int toTabSection(ShortcutAction shortcutaction)
    {
        switch (shortcutaction)
        {
        case MY_HOME:
            return MoreMenuItemType.MY_HOME.VALUE;

        case ADD_FRIENDS:
            return MoreMenuItemType.ADD_FRIENDS.VALUE;

        case NOTIFICATION:
            return MoreMenuItemType.NOTICE.VALUE;

        case STICKER_SHOP:
            return MoreMenuItemType.STICKER_SHOP.VALUE;

        case OFFICIAL_ACCOUNT:
            return MoreMenuItemType.OFFICIAL_ACCOUNT.VALUE;

        case TIMELINE:
            return MoreMenuItemType.TIMELINE.VALUE;

        case THEME_SHOP:
            return MoreMenuItemType.THEME_SHOP.VALUE;

        default:
            return MoreMenuItemType.NORMAL.VALUE;
        }
    }

    /**
     * A category-top item has a badge while any of its children has a tab badge. An existing new
     * badge stays on. The second badge flag always follows the child count, e.g. 2 badged children
     * give true, 0 give false.
     */
    private static void upsertCategoryTopItems(SQLiteDatabase sqlitedatabase, List<AppShortcut> list, Map<Long, NewBadgeState> map)
    {
        for (AppShortcut appshortcut : list)
        {
            if (appshortcut.getTargetType() != LinkTarget.CATEGORY_TOP)
            {
                continue;
            }
            NewBadgeState newbadgestate = map.get(appshortcut.getId());
            if (newbadgestate == null)
            {
                int i = countTabBadges(appshortcut.getId());
                try
                {
                    MoreMenuItemStatusDao.insert(sqlitedatabase, appshortcut.getId(), 0L, appshortcut.getVersion(), MoreMenuItemType.CATEGORY_TOP.VALUE, i > 0, i > 0, appshortcut.getRecentlyUsedFlag() == 1);
                }
                catch (SQLException sqlexception) { }
                continue;
            }
            boolean flag = newbadgestate.isShowNewBadge();
            int j = countTabBadges(appshortcut.getId());
            boolean flag1;
            if (flag || j > 0)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            MoreMenuItemStatusDao.updateById(sqlitedatabase, appshortcut.getId(), false, null, true, Long.valueOf(appshortcut.getVersion()), false, null, true, Boolean.valueOf(flag1), true, Boolean.valueOf(j > 0), true, Long.valueOf(0L), false, null, true, Boolean.valueOf(appshortcut.getRecentlyUsedFlag() == 1));
        }

    }

    /** Turns on the new badge of the item of this type and refreshes the tab badge. */
    public static void markNew(MoreMenuItemType moremenuitemtype)
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        NewBadgeState newbadgestate = MoreMenuItemStatusDao.findByType(sqlitedatabase, moremenuitemtype.VALUE);
        if (newbadgestate != null)
        {
            // Of the flag and value pairs, only the fourth and fifth are set, both to TRUE. The
            // refresh is not gated on a count change here.
            MoreMenuItemStatusDao.updateById(sqlitedatabase, newbadgestate.getId(), false, null, false, null, false, null, true, Boolean.TRUE, true, Boolean.TRUE, false,
                    null, false, null, false, null);
            MainActivity.refreshMoreTabBadge();
        }
    }

    public static void resetTabBadge(MoreMenuItemType moremenuitemtype)
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        NewBadgeState newbadgestate = MoreMenuItemStatusDao.findByType(sqlitedatabase, moremenuitemtype.VALUE);
        // Count taken before the update so the tab badge is refreshed only on a real change.
        int i = countTabBadges(0L);
        if (newbadgestate != null)
        {
            Boolean newflag = null;
            // The badge is recomputed from its source for the types listed. For any other type,
            // newflag stays null and the row is left untouched.
            switch (newbadgestate.getType())
            {
            case ADD_FRIENDS:
            case TIMELINE:
                newflag = ContactDao.countRecommendedFirst(sqlitedatabase) > 0;
                break;

            case STICKER_SHOP:
                StickerDownloader.getInstance();
                newflag = StickerDownloader.hasNewStickers();
                break;

            case OFFICIAL_ACCOUNT:
                newflag = Boolean.valueOf(SettingsStore.getInstance().getBoolean(SettingKey.BUDDY_NEW_FLAG, false));
                break;

            case THEME_SHOP:
                newflag = Boolean.valueOf(SettingsStore.getInstance().getBoolean(SettingKey.THEME_NEW_FLAG, false));
                break;

            case SETTINGS:
                newflag = AppVersionStore.getUnreadAnnouncementCount() > 0 || ThemeManager.getInstance().isThemeExistUpdate();
                break;

            default:
                break;
            }
            if (newflag != null)
            {
                MoreMenuItemStatusDao.updateById(sqlitedatabase, newbadgestate.getId(), false, null, false, null, false, null, true, newflag, true, newflag, false, 
                        null, false, null, false, null);
            }
        }
        if (i != countTabBadges(0L))
        {
            MainActivity.refreshMoreTabBadge();
        }
    }

    /**
     * Only rows still at time 0 are stamped, so an item keeps the time it was first shown.
     * expireOldBadges counts its week from that time.
     */
    public static void markFirstDisplayed(long l)
    {
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        long l1 = System.currentTimeMillis();
        MoreMenuItemStatusDao.updateWhere(sqlitedatabase, "first_displayed_time = ? AND parent_id = ?", new String[] {
            "0", String.valueOf(l)
        }, false, null, false, null, false, null, false, null, false, null, true, Long.valueOf(l1), false, null, 
                false, null);
    }

    public static void expireOldBadges(MoreTabConfig moretabconfig, long l)
    {
        if (moretabconfig == null)
        {
            return;
        }
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        long l1 = System.currentTimeMillis();
        List<AppShortcut> list = new ArrayList<>();
        // Parent 0 covers the three top-level lists; any other value is a category id whose items
        // are checked.
        if (l == 0L)
        {
            list.addAll(moretabconfig.getMoreTabItems());
            list.addAll(moretabconfig.getSubMoreTabItems());
            list.addAll(moretabconfig.getItemAreaItems());
        } else
        {
            list.addAll(moretabconfig.getCategoryItems(l));
        }
        for (AppShortcut appshortcut : list)
        {
            // OWN_VIEW items are skipped unless their height is 0. Items with any other target are
            // always checked.
            if (appshortcut.getTargetType() == LinkTarget.OWN_VIEW && (appshortcut.getTargetType() != LinkTarget.OWN_VIEW || appshortcut.getHeight() != 0))
            {
                continue;
            }
            long id = appshortcut.getId();
            NewBadgeState newbadgestate = MoreMenuItemStatusDao.findById(sqlitedatabase, id);
            // A new badge that has been displayed for a week or longer is cleared
            if (newbadgestate != null && newbadgestate.isShowNewBadge() && l1 - newbadgestate.getFirstDisplayedTime() >= 604800000L)
            {
                resetItemBadge(id);
            }
        }

    }

    /**
     * Returns true only when the row existed and was showing a new badge.
     */
    public static boolean resetItemBadge(long l)
    {
        int i = countTabBadges(0L);
        SQLiteDatabase sqlitedatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        NewBadgeState newbadgestate = MoreMenuItemStatusDao.findById(sqlitedatabase, l);
        boolean flag = false;
        boolean cleared;
        if (newbadgestate != null)
        {
            if (newbadgestate.isShowNewBadge())
            {
                // Sticker shop and official account items clear their own source flag and leave
                // the row's badge columns unwritten. Every other type writes its stored version
                // into the third pair and turns both badges off.
                switch (newbadgestate.getType())
                {
                case STICKER_SHOP:
                    StickerDownloader.getInstance().clearNewFlag();
                    break;

                case OFFICIAL_ACCOUNT:
                    BuddyNewlyReleaseManager.getInstance();
                    BuddyNewlyReleaseManager.clearNewFlag();
                    break;

                default:
                    flag = true;
                    break;
                }
                cleared = true;
            } else
            {
                flag = false;
                cleared = false;
            }
            // The seventh pair always records the current time, even when no badge was showing.
            MoreMenuItemStatusDao.updateById(sqlitedatabase, l, false, null, false, null, flag, Long.valueOf(newbadgestate.getVersion()), flag, Boolean.valueOf(false), flag, Boolean.valueOf(false), false, null, true, Long.valueOf(System.currentTimeMillis()), 
                    false, null);
        } else
        {
            cleared = false;
        }
        if (i != countTabBadges(0L))
        {
            MainActivity.refreshMoreTabBadge();
        }
        return cleared;
    }

    /**
     * A badge already shown stays shown. For link-type actions, a newFlagVersion of -1 means no
     * badge. Otherwise the badge shows when newFlagVersion is at most the item version and above
     * the last tapped version. For example, version 5, newFlagVersion 4 and last tapped 3 give
     * true, while last tapped 4 gives false. A new item with last tapped -1 and newFlagVersion 0
     * gives true.
     */
    private static boolean shouldShowBadge(AppShortcut appshortcut, long l, boolean flag)
    {
        if (flag)
        {
            return true;
        }
        switch (appshortcut.getShortcutAction())
        {
        case MY_HOME:
        case LINK_APP:
        case LINK_APP_CAMPAIGN_IF_INSTALLED:
        case LINK_APP_CAMPAIGN_ALWAYS:
        case LINE_POINT:
        case UNDEFINED:
            long l1 = appshortcut.getVersion();
            long l2 = appshortcut.getNewFlagVersion();
            if (l2 != -1L)
            {
                return l2 <= l1 && l < l2;
            }
            break;

        case ADD_FRIENDS:
            return ContactDao.countRecommendedFirst(DatabaseManager.getReadableDatabase2(DbType.MAIN)) > 0;

        case NOTIFICATION:
            return false;

        case STICKER_SHOP:
            StickerDownloader.getInstance();
            return StickerDownloader.hasNewStickers();

        case OFFICIAL_ACCOUNT:
            return SettingsStore.getInstance().getBoolean(SettingKey.BUDDY_NEW_FLAG, false);

        case TIMELINE:
            return AppVersionStore.getTimelineBadgeCount() > 0;

        default:
            break;
        }
        return false;
    }

    /**
     * Stored recently-used rows come first, dropping ids the config no longer has. Below 10 such
     * items, recommended items are added until the list reaches 20. Duplicates and items whose
     * recently-used flag is 0 are skipped. For example, 3 recent items allow up to 17 recommended
     * ones. With 10 or more recent items, none are added.
     */
    public static List<ItemWithSectionType> buildMoreMenuItems(MoreTabConfig moretabconfig)
    {
        List<ItemWithSectionType> arraylist = new ArrayList<>();
        Set<Long> hashset = new HashSet<>();
        boolean flag = ServerConfig.getInstance().getSettings().hasFeature(AppFeature.UPDATE_MORE_TAB);
        if (moretabconfig == null || !flag)
        {
            return arraylist;
        }
        Map<Long, AppShortcut> map = moretabconfig.getItemsById();
        for (NewBadgeState newbadgestate : MoreMenuItemStatusDao.loadRecentlyUsed(DatabaseManager.getReadableDatabase2(DbType.MAIN)))
        {
            AppShortcut appshortcut = map.get(newbadgestate.getId());
            if (appshortcut != null)
            {
                arraylist.add(new ItemWithSectionType(appshortcut, SectionType.RECENTLY_USED));
                hashset.add(appshortcut.getId());
            }
        }

        if (arraylist.size() < 10)
        {
            for (AppShortcut appshortcut1 : moretabconfig.getRecommendItems())
            {
                if (arraylist.size() >= 20)
                {
                    break;
                }
                if (!hashset.contains(appshortcut1.getId()) && appshortcut1.getRecentlyUsedFlag() != 0)
                {
                    arraylist.add(new ItemWithSectionType(appshortcut1, SectionType.RECOMMEND));
                }
            }
        }
        return arraylist;
    }

    public final void saveMoreMenuInfo(MoreTabConfig moretabconfig)
        throws FileNotFoundException, UnsupportedEncodingException
    {
        if (moretabconfig != null)
        {
            PrintWriter printwriter = null;
            try
            {
                // Mode 0 is Context.MODE_PRIVATE, so each save replaces the whole file.
                printwriter = new PrintWriter(new OutputStreamWriter(context.openFileOutput("more_menu_info.json", 0), "UTF-8"));
                printwriter.write(new com.google.gson.Gson().toJson(moretabconfig));
            }
            finally
            {
                if (printwriter != null)
                {
                    printwriter.close();
                }
            }
            // Reached only after the write and close completed without throwing, so a failed save
            // never signals an update.
            updateFlag.set(true);
        }
    }

    private MoreTabConfig readMoreMenuInfo()
        throws IOException, JSONException
    {
        StringBuilder stringbuilder = new StringBuilder();
        BufferedReader bufferedreader = null;
        try
        {
            bufferedreader = new BufferedReader(new InputStreamReader(context.openFileInput("more_menu_info.json"), "UTF-8"));
            String s;
            while ((s = bufferedreader.readLine()) != null)
            {
                // Line breaks are re-added so the parsed text keeps its line structure.
                stringbuilder.append(s).append("\n");
            }
        }
        finally
        {
            if (bufferedreader != null)
            {
                bufferedreader.close();
            }
        }
        MoreTabConfig moretabconfig = MoreTabConfig.parse(stringbuilder.toString());
        // A config with an empty more tab is replaced by the default one.
        return moretabconfig.isMoreTabEmpty() ? MoreTabConfig.createDefault() : moretabconfig;
    }

    public final void deleteMoreMenuInfo()
    {
        context.deleteFile("more_menu_info.json");
    }

    public final boolean consumeUpdateFlag()
    {
        // Atomic read-and-clear, so with two callers only one sees true for a given save.
        return updateFlag.getAndSet(false);
    }

    /** Stores badge rows for the config's items without clearing any badge. */
    public static void prepare(MoreTabConfig moretabconfig)
    {
        syncMoreMenu(moretabconfig, false);
    }

    /** Clears new badges of the top-level items that have been shown for a week. */
    public static void refresh(MoreTabConfig moretabconfig)
    {
        expireOldBadges(moretabconfig, 0L);
    }

    /** Keeps the config on the holder and shows the holder only when the config has items. */
    public static void apply(android.view.View view, MoreTabConfig moretabconfig)
    {
        if (view == null)
        {
            return;
        }
        // The tag is set even when the config is null, so the holder never keeps a stale config.
        view.setTag(moretabconfig);
        view.setVisibility(moretabconfig != null && !moretabconfig.getItems().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
