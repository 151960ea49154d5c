/*
 * Holds the more-tab configuration that Gson reads from JSON: shortcut items plus several id lists
 * that pick and order them for each screen area. Both parse and createDefault finish with
 * postProcess, which caps the refresh interval, lets each nested object post-process itself and
 * indexes every item by id in itemsById. The list getters then resolve their ids against that
 * index, silently skipping ids that have no item, so lookups give empty results until postProcess
 * has run. createDefault builds an offline set of built-in shortcuts in the same shape as a parsed
 * config.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.util.DateUtil;
import unnamed.AppFeature;
import com.google.gson.Gson;
import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;
import unnamed.ServerConfig;
import unnamed.StringUtils;

public class MoreTabConfig
{
    @SerializedName("spec")
    private String spec;
    @SerializedName("interval")
    private int interval;
    @SerializedName("version")
    private long version;
    @SerializedName("data")
    private List<AppShortcut> items;
    @SerializedName("moreTabList")
    private VersionedIdList moreTabs;
    @SerializedName("categoryList")
    private BannerCatalog categories;
    @SerializedName("subMoreTabList")
    private VersionedIdList subMoreTabs;
    @SerializedName("itemArea")
    private BannerPlacementSet itemArea;
    @SerializedName("recommend")
    private PromotionList recommend;
    @SerializedName("lastAccessedTime")
    private long lastAccessedTime;
    @SerializedName("language")
    private String language;
    @SerializedName("country")
    private String country;
    @SerializedName("apiVersion")
    private long apiVersion;
    /**
     * Filled only by postProcess, keyed by item id in list order; a later item with a duplicate id
     * replaces the stored value but keeps the first position, as LinkedHashMap does. Being
     * transient, Gson neither reads nor writes it.
     */
    private final transient HashMap<Long, AppShortcut> itemsById;

    public MoreTabConfig()
    {
        itemsById = new LinkedHashMap<>();
        // -1 marks a config whose JSON lacked apiVersion; Gson uses this no-argument constructor
        // before filling fields, so a value present in the JSON overwrites it and itemsById is
        // still created.
        apiVersion = -1L;
    }

    public static MoreTabConfig parse(String s)
    {
        // Gson fills only the annotated fields, so postProcess must follow before any lookup,
        // because itemsById starts empty.
        MoreTabConfig moretabconfig = new Gson().fromJson(s, MoreTabConfig.class);
        moretabconfig.postProcess();
        return moretabconfig;
    }

    // Parses an integer or decimal string; returns the fallback when empty or malformed.
    static long parseNumber(String s, long l)
    {
        long l2 = l;
        if (!StringUtils.isEmpty(s))
        {
            try
            {
                // A decimal string goes through float and is truncated toward zero, so "3.9" gives
                // 3 and "-2.5" gives -2; float precision also rounds large decimal values.
                if (s.contains("."))
                {
                    float f = Float.parseFloat(s);
                    l2 = (long)f;
                } else
                {
                    l2 = Long.parseLong(s);
                }
            }
            catch (NumberFormatException numberformatexception)
            {
                l2 = l;
            }
        }
        return l2;
    }

    /**
     * Builds built-in shortcuts for add friends, profile, settings, optional sticker and theme
     * shops, official accounts and notifications, each with spec "0", a NEW badge, empty texts and
     * a fixed deep link.
     */
    public static MoreTabConfig createDefault()
    {
        // arraylist collects the ids shown on the more tab in display order; arraylist1 collects
        // every item, including the notification one that is left out of the id list.
        List<Long> arraylist = new ArrayList<>();
        List<AppShortcut> arraylist1 = new ArrayList<>();
        AppShortcut appshortcut = new AppShortcut();
        appshortcut.setSpec("0");
        appshortcut.setId(4L);
        appshortcut.markBuiltIn();
        appshortcut.setIconResId(2130839495);
        appshortcut.setCategory(ShortcutAction.ADD_FRIENDS.category);
        appshortcut.setActionCode(ShortcutAction.ADD_FRIENDS.code);
        appshortcut.setBadgeCode(BadgeType.NEW.code);
        appshortcut.setName("");
        appshortcut.setLinkUrl("line://nv/addFriends/");
        appshortcut.setIconUrl("");
        appshortcut.setBadgeText("");
        appshortcut.setDescription("");
        appshortcut.applyDefaults();
        arraylist1.add(appshortcut);
        arraylist.add(Long.valueOf(appshortcut.getId()));
        appshortcut = new AppShortcut();
        appshortcut.setSpec("0");
        appshortcut.setId(1L);
        appshortcut.markBuiltIn();
        appshortcut.setCategory(ShortcutAction.PROFILE.category);
        appshortcut.setActionCode(ShortcutAction.PROFILE.code);
        appshortcut.setBadgeCode(BadgeType.NEW.code);
        appshortcut.setName("");
        appshortcut.setLinkUrl("line://nv/profile/");
        appshortcut.setIconUrl("");
        appshortcut.setBadgeText("");
        appshortcut.setDescription("");
        appshortcut.applyDefaults();
        arraylist1.add(appshortcut);
        arraylist.add(Long.valueOf(appshortcut.getId()));
        appshortcut = new AppShortcut();
        appshortcut.setSpec("0");
        appshortcut.setId(3L);
        appshortcut.markBuiltIn();
        appshortcut.setIconResId(2130839509);
        appshortcut.setCategory(ShortcutAction.SETTINGS.category);
        appshortcut.setActionCode(ShortcutAction.SETTINGS.code);
        appshortcut.setBadgeCode(BadgeType.NEW.code);
        appshortcut.setName("");
        appshortcut.setLinkUrl("line://nv/settings/");
        appshortcut.setIconUrl("");
        appshortcut.setBadgeText("");
        appshortcut.setDescription("");
        appshortcut.applyDefaults();
        arraylist1.add(appshortcut);
        arraylist.add(Long.valueOf(appshortcut.getId()));
        // The two shop shortcuts are added only when both server features are on, so the tab lists
        // ids 4, 1, 3, 2, 2147483645, 5 in that case and 4, 1, 3, 5 otherwise.
        if (ServerConfig.getInstance().getSettings().hasFeature(AppFeature.UPDATE_MORE_TAB) && ServerConfig.getInstance().getSettings().hasFeature(AppFeature.PAY_SERVICE))
        {
            appshortcut = new AppShortcut();
            appshortcut.setSpec("0");
            appshortcut.setId(2L);
            appshortcut.markBuiltIn();
            appshortcut.setIconResId(2130839510);
            appshortcut.setCategory(ShortcutAction.STICKER_SHOP.category);
            appshortcut.setActionCode(ShortcutAction.STICKER_SHOP.code);
            appshortcut.setBadgeCode(BadgeType.NEW.code);
            appshortcut.setName("");
            appshortcut.setLinkUrl("line://nv/stickerShop/");
            appshortcut.setIconUrl("");
            appshortcut.setBadgeText("");
            appshortcut.setDescription("");
            appshortcut.applyDefaults();
            arraylist1.add(appshortcut);
            arraylist.add(Long.valueOf(appshortcut.getId()));
            appshortcut = new AppShortcut();
            appshortcut.setSpec("0");
            appshortcut.setId(2147483645L);
            appshortcut.markBuiltIn();
            appshortcut.setIconResId(2130839511);
            appshortcut.setCategory(ShortcutAction.THEME_SHOP.category);
            appshortcut.setActionCode(ShortcutAction.THEME_SHOP.code);
            appshortcut.setBadgeCode(BadgeType.NEW.code);
            appshortcut.setName("");
            appshortcut.setLinkUrl("line://shop/theme/showcase?id=all");
            appshortcut.setIconUrl("");
            appshortcut.setBadgeText("");
            appshortcut.setDescription("");
            appshortcut.applyDefaults();
            arraylist1.add(appshortcut);
            arraylist.add(Long.valueOf(appshortcut.getId()));
        }
        appshortcut = new AppShortcut();
        appshortcut.setSpec("0");
        appshortcut.setId(5L);
        appshortcut.markBuiltIn();
        appshortcut.setIconResId(2130839494);
        appshortcut.setCategory(ShortcutAction.OFFICIAL_ACCOUNT.category);
        appshortcut.setActionCode(ShortcutAction.OFFICIAL_ACCOUNT.code);
        appshortcut.setBadgeCode(BadgeType.NEW.code);
        appshortcut.setName("");
        appshortcut.setLinkUrl("line://nv/officialAccounts/");
        appshortcut.setIconUrl("");
        appshortcut.setBadgeText("");
        appshortcut.setDescription("");
        appshortcut.applyDefaults();
        arraylist1.add(appshortcut);
        arraylist.add(Long.valueOf(appshortcut.getId()));
        appshortcut = new AppShortcut();
        appshortcut.setSpec("0");
        appshortcut.setId(6L);
        appshortcut.markBuiltIn();
        appshortcut.setIconResId(2130839507);
        appshortcut.setCategory(ShortcutAction.NOTIFICATION.category);
        appshortcut.setActionCode(ShortcutAction.NOTIFICATION.code);
        appshortcut.setBadgeCode(BadgeType.NEW.code);
        appshortcut.setName("");
        appshortcut.setLinkUrl("line://nv/notifications/");
        appshortcut.setIconUrl("");
        appshortcut.setBadgeText("");
        appshortcut.setDescription("");
        appshortcut.applyDefaults();
        // The notification item joins the item list but not the more-tab ids, so getMoreTabItems
        // omits it while getItemAreaItems returns it through the placement below.
        arraylist1.add(appshortcut);
        VersionedIdList versionedidlist = new VersionedIdList();
        versionedidlist.setSpec("0");
        versionedidlist.resetVersion();
        versionedidlist.setIds(arraylist);
        List<BannerPlacement> arraylist2 = new ArrayList<>();
        BannerPlacement bannerplacement = new BannerPlacement();
        // The notification shortcut is shown in the item area as the latest notice.
        bannerplacement.setIds(new long[] {
            appshortcut.getId()
        });
        bannerplacement.setPosition(BannerPosition.LATEST_NOTICE.key);
        arraylist2.add(bannerplacement);
        BannerPlacementSet bannerplacementset = new BannerPlacementSet();
        bannerplacementset.initDefaults();
        bannerplacementset.setPlacements(arraylist2);
        MoreTabConfig moretabconfig = new MoreTabConfig();
        moretabconfig.setInterval(1);
        moretabconfig.lastAccessedTime = 0L;
        moretabconfig.spec = "0";
        moretabconfig.version = 0L;
        moretabconfig.country = "";
        moretabconfig.language = DateUtil.getLanguage();
        // Same value resetApiVersion restores.
        moretabconfig.apiVersion = 5L;
        moretabconfig.items = arraylist1;
        moretabconfig.moreTabs = versionedidlist;
        moretabconfig.itemArea = bannerplacementset;
        // Indexes the default items so the result answers lookups like a parsed config;
        // categories, subMoreTabs and recommend stay null, so their getters return empty lists.
        moretabconfig.postProcess();
        return moretabconfig;
    }

    /**
     * Called only by parse and createDefault; nested objects that are absent are skipped rather
     * than created.
     */
    private void postProcess()
    {
        // Sends the raw Gson value through the cap, e.g. 48 becomes 24, while values at or below
        // 24, negatives included, stay as they are.
        setInterval(interval);
        if (items != null)
        {
            for (AppShortcut appshortcut : items)
            {
                appshortcut.postProcess();
                itemsById.put(appshortcut.getId(), appshortcut);
            }
        }
        if (categories != null)
        {
            categories.postProcess();
        }
        if (itemArea != null)
        {
            itemArea.postProcess();
        }
        if (recommend != null)
        {
            recommend.postProcess();
        }
    }

    /**
     * True when there is no id list or it holds no ids; getMoreTabItems treats these differently,
     * returning every item for a null list but none for an empty one.
     */
    public final boolean isMoreTabEmpty()
    {
        return moreTabs == null || moreTabs.ids == null || moreTabs.ids.size() == 0;
    }

    public final long getSpecValue()
    {
        // Spec is kept as text; empty or unparsable text reads as 0 and "2.7" reads as 2.
        return parseNumber(spec, 0L);
    }

    // The interval is capped at 24.
    private void setInterval(int i)
    {
        interval = Math.min(i, 24);
    }

    public final long getVersion()
    {
        return version;
    }

    public final VersionedIdList getMoreTabs()
    {
        return moreTabs;
    }

    /**
     * Afterwards isMoreTabEmpty is true and getMoreTabItems falls back to every indexed item.
     */
    public final void clearMoreTabs()
    {
        moreTabs = null;
    }

    /**
     * Resolves ids in list order, skipping ids without an item; a repeated id yields the same item
     * twice.
     */
    public final List<AppShortcut> getMoreTabItems()
    {
        List<AppShortcut> arraylist = new ArrayList<>();
        if (moreTabs != null)
        {
            for (Long id : moreTabs.getIds())
            {
                long l = id;
                AppShortcut appshortcut = itemsById.get(l);
                if (appshortcut != null)
                {
                    arraylist.add(appshortcut);
                }
            }
        } else
        {
            // Without an id list, every indexed item is returned in the order postProcess first
            // saw its id.
            for (AppShortcut appshortcut1 : itemsById.values())
            {
                arraylist.add(appshortcut1);
            }
        }
        return arraylist;
    }

    public final BannerCatalog getCategories()
    {
        return categories;
    }

    /**
     * Afterwards getCategoryItems and getCategoryEntries return empty lists for every key.
     */
    public final void clearCategories()
    {
        categories = null;
    }

    /**
     * Reads the id array cached under key l in the catalog and maps each id to its item; no
     * catalog, an unknown key or unknown ids give fewer or no entries.
     */
    public final List<AppShortcut> getCategoryItems(long l)
    {
        List<AppShortcut> arraylist = new ArrayList<>();
        if (categories != null)
        {
            long[] al = (long[])categories.getIdsCache().get(l);
            if (al != null)
            {
                for (long l2 : al)
                {
                    AppShortcut appshortcut = itemsById.get(l2);
                    if (appshortcut != null)
                    {
                        arraylist.add(appshortcut);
                    }
                }
            }
        }
        return arraylist;
    }

    /**
     * Returns the banners themselves rather than items, keeping only banners whose referenceId
     * matches an indexed item, in cached order.
     */
    public final List<ThemeBanner> getCategoryEntries(long l)
    {
        List<ThemeBanner> arraylist = new ArrayList<>();
        if (categories != null)
        {
            ThemeBanner[] athemebanner = (ThemeBanner[])categories.getBannersCache().get(l);
            if (athemebanner != null)
            {
                for (ThemeBanner themebanner : athemebanner)
                {
                    if (itemsById.get(themebanner.referenceId) != null)
                    {
                        arraylist.add(themebanner);
                    }
                }
            }
        }
        return arraylist;
    }

    /**
     * Unlike getMoreTabItems, a missing sub list gives an empty result instead of all items.
     */
    public final List<AppShortcut> getSubMoreTabItems()
    {
        List<AppShortcut> arraylist = new ArrayList<>();
        if (subMoreTabs != null)
        {
            for (Long long1 : subMoreTabs.getIds())
            {
                AppShortcut appshortcut = itemsById.get(long1);
                if (appshortcut != null)
                {
                    arraylist.add(appshortcut);
                }
            }
        }
        return arraylist;
    }

    /**
     * Concatenates the resolved ids of every placement in order; getItemArea supplies an empty set
     * when none was parsed, so only its placement list needs a null check.
     */
    public final List<AppShortcut> getItemAreaItems()
    {
        List<AppShortcut> arraylist = new ArrayList<>();
        List<BannerPlacement> placements = getItemArea().getPlacements();
        if (placements != null)
        {
            Iterator<BannerPlacement> iterator = placements.iterator();
            while (iterator.hasNext())
            {
                for (long l : iterator.next().getIds())
                {
                    AppShortcut appshortcut = itemsById.get(l);
                    if (appshortcut != null)
                    {
                        arraylist.add(appshortcut);
                    }
                }
            }
        }
        return arraylist;
    }

    /**
     * Never returns null; a missing area yields a fresh set that is not stored, so changes made to
     * it are lost.
     */
    public final BannerPlacementSet getItemArea()
    {
        BannerPlacementSet bannerplacementset;
        if (itemArea != null)
        {
            bannerplacementset = itemArea;
        } else
        {
            bannerplacementset = new BannerPlacementSet();
        }
        return bannerplacementset;
    }

    // Returns the recommended items whose promotion period includes the current time.
    public final List<AppShortcut> getRecommendItems()
    {
        List<AppShortcut> arraylist = new ArrayList<>();
        long l = System.currentTimeMillis();
        if (recommend != null && recommend.getItems() != null)
        {
            for (PromotionItem promotionitem : recommend.getItems())
            {
                // Both bounds are inclusive against System.currentTimeMillis, so a promotion whose
                // endDate equals the current time still counts; matched promotions without an
                // indexed item are dropped.
                if (promotionitem.startDate <= l && l <= promotionitem.endDate)
                {
                    AppShortcut appshortcut = itemsById.get(promotionitem.id);
                    if (appshortcut != null)
                    {
                        arraylist.add(appshortcut);
                    }
                }
            }
        }
        return arraylist;
    }

    /**
     * Returns the live parsed list, so edits change this config but not itemsById; a missing list
     * gives a new empty list on each call.
     */
    public final List<AppShortcut> getItems()
    {
        List<AppShortcut> list;
        if (items != null)
        {
            list = items;
        } else
        {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Exposes the live index, so changes made through it affect every list getter.
     */
    public final Map<Long, AppShortcut> getItemsById()
    {
        return itemsById;
    }

    public final void setLastAccessedTime(long l)
    {
        lastAccessedTime = l;
    }

    public final String getLanguage()
    {
        return language;
    }

    public final void setLanguage(String s)
    {
        language = s;
    }

    public final void setCountry(String s)
    {
        country = s;
    }

    public final long getApiVersion()
    {
        return apiVersion;
    }

    /**
     * Restores the value createDefault sets; a parsed config without apiVersion reports -1 until
     * this is called.
     */
    public final void resetApiVersion()
    {
        apiVersion = 5L;
    }

    @Override
    public String toString()
    {
        // Renders the annotated fields as pretty-printed JSON through the builder.
        return new JsonBuilder().prettyPrinting().build().toJson(this);
    }
}
