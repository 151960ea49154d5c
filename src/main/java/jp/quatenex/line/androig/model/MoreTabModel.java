/*
 * Builds the ordered row list of the more tab into a MoreMenuAdapter. It also keeps the state
 * those rows read back through their owner reference: point amount, new-badge flags, notice mode,
 * recent or recommended items and recommended accounts. bindMenu clears the adapter, adds rows in
 * a fixed order and records the adapter index of each row that changes later. Each setter then
 * refreshes just that index, or nothing while the index is -1. setAdapter must run before bindMenu
 * or any setter, since they call the adapter directly. Ad slots exist only when ads are enabled;
 * otherwise they stay null.
 */
package jp.quatenex.line.androig.model;

import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.activity.moremenu.MoreMenuAdapter;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AdFormat;
import unnamed.AdSlot;
import unnamed.Countable;
import unnamed.CountedItem;
import unnamed.ImpressionItem;
import unnamed.MoretabRecommendAccount;
import unnamed.NewBadgeState;

public final class MoreTabModel
{
    static final Countable sectionSeparator = new CountedItem(2130903610);
    static final Countable sectionDivider = new CountedItem(2130903622);
    /**
     * Used by MenuItem2.getCountText to find separator and decimal-point runs in a formatted
     * amount.
     */
    static final Pattern nonDigitPattern = Pattern.compile("\\D+");

    @Deprecated
    CoinBalance badge;
    BigDecimal amount;
    /**
     * Starts as an empty map so badge lookups work before setStatusById is called.
     */
    Map<Long, NewBadgeState> statusById = Collections.emptyMap();

    @Deprecated
    private int badgeIndex = -1;

    /**
     * Adapter index of a row to refresh on change. A value of -1 means the last bindMenu did not
     * add that row.
     */
    private int topMenuIndex = -1;
    private int bannerIndex = -1;
    private int menuHeaderIndex = -1;
    private int subHeaderIndex = -1;

    NoticeBoardInfo mode = NoticeBoardInfo.EMPTY;
    List<ItemWithSectionType> menuItems = Collections.emptyList();
    List<MoretabRecommendAccount> subItems = Collections.emptyList();

    /**
     * menuLoaded is set by setMenuItems and cleared through MenuHeader. subLoaded is set by
     * setSubItems and cleared by reloadSubSection.
     */
    boolean menuLoaded = false;
    boolean subLoaded = false;

    MoreMenuListener listener;

    private final boolean adsEnabled;
    private AdSlot topBannerAd;
    private AdSlot event1Ad;
    private AdSlot event2Ad;
    private AdSlot event3Ad;
    private AdSlot bottomBasicAd;
    private AdSlot bottomBigAd;
    private AdSlot bottomVideoAd;

    private MoreMenuAdapter adapter;

    final Resources resources;

    public MoreTabModel(Resources resources, boolean adsEnabled)
    {
        this.resources = resources;
        this.adsEnabled = adsEnabled;
        // With ads disabled every slot stays null, and bindMenu adds no ad-only banner types.
        if (adsEnabled)
        {
            topBannerAd = new AdSlot(0, AdFormat.IMAGE, "gtb2o1nIk58", "zdUkJXcS2XE");
            event1Ad = new AdSlot(1, AdFormat.IMAGE, "-azD8xGZ0F8", "zdUkJXcS2XE");
            event2Ad = new AdSlot(2, AdFormat.IMAGE, "OynIK1ohcAQ", "zdUkJXcS2XE");
            event3Ad = new AdSlot(3, AdFormat.IMAGE, "0MmqE3PUED8", "zdUkJXcS2XE");
            bottomBasicAd = new AdSlot(4, AdFormat.IMAGE, "x5THagCZG3c", "zdUkJXcS2XE");
            bottomBigAd = new AdSlot(5, AdFormat.IMAGE, "jnyBpoWQEec", "zdUkJXcS2XE");
            bottomVideoAd = new AdSlot(6, AdFormat.VIDEO, "9OxAeznZTD0", "zdUkJXcS2XE");
        }
    }

    public final void setListener(MoreMenuListener listener)
    {
        this.listener = listener;
    }

    public final void setAdapter(MoreMenuAdapter adapter)
    {
        this.adapter = adapter;
    }

    public final void bindMenu(MoreTabConfig menuConfig, NoticeBoardInfo mode, List<ItemWithSectionType> menuItems)
    {
        this.mode = mode;
        this.menuItems = menuItems;
        // Rebuilding starts from an empty adapter, so the stored indexes are recomputed below.
        adapter.clear();

        topMenuIndex = -1;
        int i = 1;
        List<AppShortcut> shortcuts = menuConfig.getMoreTabItems();
        MenuSection section = new MenuSection(2130903611);
        // The first three shortcuts form the top section. Positions count from 1 and continue into
        // the next block.
        for (int j = 0; j < Math.min(3, shortcuts.size()); j++)
        {
            int k = i + 1;
            MenuItem2 menuitem2 = new MenuItem2(this, shortcuts.get(j),
                GaEvent.MORETAB_TOPMENUVIEW, GaEvent.MORETAB_TOPMENUCLICK, i);
            if (menuitem2.isLinePoint())
            {
                // The section is added after this loop at the current adapter size, so this index
                // points at the whole top section row, which setAmount refreshes.
                topMenuIndex = adapter.size();
            }
            section.addItem(menuitem2);
            i = k;
        }
        adapter.add(section);
        BannerPlacementSet placementSet = menuConfig.getItemArea();
        adapter.add(sectionSeparator);

        // Remaining shortcuts go in rows of three. With eight shortcuts, positions 4 to 6 fill a
        // first row whose items get attachedToBottom true, and positions 7 and 8 form a second row
        // with false.
        if (shortcuts.size() > 3)
        {
            section = new MenuSection<MoreTabTopMenuItem>(2130903623);
            adapter.add(section);
            boolean attachedToBottom = true;
            for (int j = 3; j < shortcuts.size(); j++)
            {
                if (section.getItems().size() >= 3)
                {
                    section = new MenuSection<MoreTabTopMenuItem>(2130903623);
                    adapter.add(section);
                    attachedToBottom = false;
                }
                int k = i + 1;
                section.addItem(new MoreTabTopMenuItem(this, shortcuts.get(j), attachedToBottom, i));
                i = k;
            }
            // Only the items of the last row are marked.
            for (MoreTabTopMenuItem item : (List<MoreTabTopMenuItem>) section.getItems())
            {
                item.markClicked();
            }
            adapter.add(sectionSeparator);
        }

        // The top banner can show the latest notice and, with ads on, the top image ad. When
        // neither is available, no banner row is added and bannerIndex stays -1.
        EnumSet<BannerType> noticeTypes = EnumSet.noneOf(BannerType.class);
        if (placementSet.getPlacement(BannerPosition.LATEST_NOTICE) != null)
        {
            noticeTypes.add(BannerType.NOTIFICATION);
        }
        if (adsEnabled && placementSet.getPlacement(BannerPosition.IMAGE_BANNER_TOP) != null)
        {
            noticeTypes.add(BannerType.IMAGE);
        }
        if (!noticeTypes.isEmpty())
        {
            BannerItem item = new BannerItem(this, 2130903608, noticeTypes, topBannerAd, null, null);
            bannerIndex = adapter.size();
            adapter.add(item);
        }
        else
        {
            bannerIndex = -1;
        }

        menuHeaderIndex = adapter.size();
        adapter.add(new MenuHeader(this));

        BannerPlacement placement;
        // Each event ad gets its own single-type banner row, in slot order 1 to 3.
        if (adsEnabled)
        {
            placement = placementSet.getPlacement(BannerPosition.EVENT_AD1);
            if (placement != null)
            {
                adapter.add(createBannerItem(event1Ad));
            }
            placement = placementSet.getPlacement(BannerPosition.EVENT_AD2);
            if (placement != null)
            {
                adapter.add(createBannerItem(event2Ad));
            }
            placement = placementSet.getPlacement(BannerPosition.EVENT_AD3);
            if (placement != null)
            {
                adapter.add(createBannerItem(event3Ad));
            }
        }
        subHeaderIndex = adapter.size();
        adapter.add(new MoreTabRecommendSection(this));

        // Takes at most two family items and skips ids missing from the config. For example, ids
        // 10, 20 and 30 with 20 missing give 10 at position 1 and 30 at position 2.
        int midPosition = 1;
        placement = placementSet.getPlacement(BannerPosition.FAMILY_APPS_GAMES);
        if (placement != null && placement.getIds().length > 0)
        {
            section = new MenuSection(2130903604);
            for (long itemId : placement.getIds())
            {
                AppShortcut item = menuConfig.getItemsById().get(itemId);
                if (item == null)
                {
                    continue;
                }
                int k = midPosition + 1;
                section.addItem(new MidMenuItem(this, item, midPosition));
                if (section.getItems().size() >= 2)
                {
                    break;
                }
                midPosition = k;
            }
            // The divider and row are added only if at least one id resolved.
            if (!section.getItems().isEmpty())
            {
                adapter.add(sectionDivider);
                adapter.add(section);
            }
        }

        // Bottom menu
        i = 1;
        // Bottom menu positions restart at 1, and items go in rows of two.
        List<AppShortcut> shortcuts2 = menuConfig.getSubMoreTabItems();
        if (!shortcuts2.isEmpty())
        {
            adapter.add(sectionDivider);
            section = new MenuSection(2130903616);
            adapter.add(section);
            for (AppShortcut shortcut : shortcuts2)
            {
                if (section.getItems().size() >= 2)
                {
                    section = new MenuSection(2130903616);
                    adapter.add(section);
                }
                int k = i + 1;
                section.addItem(new MenuItem2(this, shortcut,
                    GaEvent.MORETAB_BOTTOMMENUVIEW, GaEvent.MORETAB_BOTTOMMENUCLICK, i));
                i = k;
            }
        }

        if (adsEnabled)
        {
            // The bottom banner switches among the basic, big and video ads whose placements
            // exist.
            EnumSet<BannerType> types = EnumSet.noneOf(BannerType.class);
            placement = placementSet.getPlacement(BannerPosition.BOTTOM_BANNER_BASIC);
            if (placement != null)
            {
                types.add(BannerType.IMAGE);
            }
            placement = placementSet.getPlacement(BannerPosition.BOTTOM_BANNER_BIG);
            if (placement != null)
            {
                types.add(BannerType.IMAGE_BIG);
            }
            placement = placementSet.getPlacement(BannerPosition.BOTTOM_BANNER_VIDEO);
            if (placement != null)
            {
                types.add(BannerType.VIDEO);
            }
            if (!types.isEmpty())
            {
                BannerItem item = new BannerItem(this, 2130903606,
                    types, bottomBasicAd, bottomBigAd, bottomVideoAd);
                adapter.add(item);
            }
        }

        adapter.refreshAll();
    }

    public final void setStatusById(Map<Long, NewBadgeState> status)
    {
        statusById = status;
        adapter.refreshAll();
    }

    public final boolean isTopMenuShown()
    {
        return topMenuIndex >= 0;
    }

    public final void setAmount(BigDecimal value)
    {
        // BigDecimal.equals also compares scale, so 5.0 and 5.00 count as a change and refresh the
        // row.
        if (!value.equals(amount))
        {
            amount = value;
            if (topMenuIndex >= 0)
            {
                adapter.refreshItem(topMenuIndex);
            }
        }
    }

    @Deprecated
    public final boolean isBadgeShown()
    {
        return badgeIndex >= 0;
    }

    @Deprecated
    public final void setBadge(CoinBalance value)
    {
        if (badge != value)
        {
            badge = value;
            if (badgeIndex >= 0)
            {
                adapter.refreshItem(badgeIndex);
            }
        }
    }

    public final void setMode(NoticeBoardInfo value)
    {
        // Compared by identity, so an equal but distinct info object still refreshes the banner.
        if (mode != value)
        {
            mode = value;
            if (bannerIndex >= 0)
            {
                adapter.refreshItem(bannerIndex);
            }
        }
    }

    public final void setMenuItems(List<ItemWithSectionType> items)
    {
        menuItems = items;
        // menuLoaded is set even when there is no header row, and bindMenu does not reset it.
        menuLoaded = true;
        if (menuHeaderIndex >= 0)
        {
            adapter.refreshItem(menuHeaderIndex);
        }
    }

    /**
     * The recommended-accounts section has shown the items last loaded (its bind calls this while
     * the list lays out, so it redraws nothing).
     */
    public final void reloadSubSection()
    {
        subLoaded = false;
    }

    public final void setSubItems(List<MoretabRecommendAccount> items)
    {
        subItems = items;
        subLoaded = true;
        if (subHeaderIndex >= 0)
        {
            adapter.refreshItem(subHeaderIndex);
        }
    }

    /**
     * Asks every banner row whether to redraw. Banners that use doneAd are left as they are, and a
     * null doneAd checks them all.
     */
    public final void refreshAds(AdSlot doneAd)
    {
        for (int i = 0; i < adapter.size(); i++)
        {
            Countable obj = adapter.getItem(i);
            if (obj instanceof BannerItem)
            {
                BannerItem item = (BannerItem)obj;
                if ((doneAd == null || !item.usesAd(doneAd)) && item.needsRefreshNow())
                {
                    adapter.refreshItem(i);
                }
            }
        }
    }

    /**
     * Event banners allow only IMAGE, so once shown they never ask for a refresh in refreshAds.
     */
    private BannerItem createBannerItem(AdSlot ad)
    {
        EnumSet<BannerType> types = EnumSet.of(BannerType.IMAGE);
        return new BannerItem(this, 2130903607, types, ad, null, null);
    }


    /**
     * The impression label is the 1-based position, and the shortcut id is sent as a custom
     * dimension.
     */
    static ImpressionItem createTrackingInfo(AppShortcut shortcut, GaEvent category, int position)
    {
        GACustomDimensions gacustomdimensions = new GACustomDimensions();
        gacustomdimensions.put(GACustomKey.MORETAB_ITEM_ID.getKey(), String.valueOf(shortcut.getId()));
        return new ImpressionItem(category.getCategory(), category.getAction(), String.valueOf(position), gacustomdimensions);
    }


    static final Map<ShortcutAction, Integer> iconResByMenu;
    static final Map<String, Integer> iconResByName;
    static
    {
        Map map = new EnumMap<ShortcutAction, Integer>(ShortcutAction.class);
        map.put(ShortcutAction.ADD_FRIENDS, 2130839495);
        map.put(ShortcutAction.SETTINGS, 2130839509);
        map.put(ShortcutAction.STICKER_SHOP, 2130839510);
        map.put(ShortcutAction.THEME_SHOP, 2130839511);
        map.put(ShortcutAction.OFFICIAL_ACCOUNT, 2130839494);
        map.put(ShortcutAction.NOTIFICATION, 2130839507);
        map.put(ShortcutAction.PAY, 2130839505);
        iconResByMenu = map;
        HashMap map2 = new HashMap();
        map2.put("lineapp", 2130839502);
        map2.put("games", 2130839499);
        map2.put("freecoin", 2130839498);
        map2.put("music", 2130839506);
        map2.put("themeshop", 2130839511);
        map2.put("call", 2130839497);
        map2.put("alumni", 2130839496);
        map2.put("friendstore", 2130839504);
        map2.put("giftshop", 2130839501);
        map2.put("pay", 2130839505);
        iconResByName = map2;
    }

    /**
     * Tries the action map first, then the theme icon key. A null result means there is no
     * packaged icon, so MenuItem2.loadIcon requests a remote one.
     */
    static Integer getIconResource(AppShortcut shortcut)
    {
        Integer iconRes = iconResByMenu.get(shortcut.getShortcutAction());
        if (iconRes == null)
        {
            String iconKey = shortcut.getThemeIconKey();
            if (!TextUtils.isEmpty(iconKey))
            {
                iconRes = iconResByName.get(iconKey);
            }
        }
        return iconRes;
    }

}
