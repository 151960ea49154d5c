/*
 * Lists the task kinds JobScheduler can hold as pending items. Global types carry a single bit
 * tested against the server's mask. Keyed types carry a string matched against the server's key
 * and delay pairs. globalItems and keyedItems split the constants by that kind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Types of universal job types.
 */
public enum TaskType
{
    /**
     * Each bit is a distinct single bit, so a new global type needs an unused one. Constant names
     * are the keys JobScheduler persists items under, so renaming one leaves its stored item
     * unread.
     */
    NOTIFICATION_ITEM_EXIST(0x1),
    TIMELINE_ITEM_EXIST(0x2),
    TIMELINE_BUDDYGROUP_CHANGED(0x8),
    TIMELINE_ITEM_DELETED(0x40),
    OTOGROUP_ITEM_EXIST(0x80),
    GROUPHOME_NEW_ITEM_EXIST(0x100),
    GROUPHOME_HIDDEN_ITEM_CHANGED(0x200),
    NOTIFICATION_ITEM_CHANGED(0x400),
    /**
     * Keys are compared exactly with the keys in the global revision string that JobScheduler
     * parses.
     */
    MORETAB_REFRESH("moretab"),
    OFFICIAL_ACCOUNT_NEW("buddy"),
    STICKER_SHOP_NEW("stickershop"),
    THEME_SHOP_NEW("themeshop"),
    CHANNEL_INFO_REFRESH("channel"),
    DENIED_KEY_WORD_REFRESH("denykeyword"),
    LEGY_CONNECTION_INFO("connectioninfo"),
    TIMELINE_INFO_REFRESH("timelineinfo"),
    TIMELINE_REFRESH("timeline"),
    NOTICE("notice"),
    CALLRATE("callrate"),
    CONFIGURATION("configuration"),
    STICON("sticon"),
    USER_SETTINGS("usersettings"),
    SUGGEST_SETTINGS("suggestsettings"),
    SUGGEST_DICTIONARIES("suggestdictionary"),
    GA_ANALYTICS_INFO("analyticsinfo"),
    SEARCH_NOTICE("searchnotice"),
    SEARCH_POPULAR_CATEGORY("searchpopularcategory"),
    SEARCH_POPULAR_KEYWORD("searchpopularkeyword"),
    EXTENDED_PROFILE("extendedprofile"),
    MARKETING_EVENT("seasonalmarketing"),
    ;

    /**
     * True for types identified by a bit flag, false for types identified by a key.
     */
    public final boolean global;

    /**
     * For global types only.
     */
    public final int bitFlag;

    /**
     * For non-global types only.
     */
    public final String key;

    TaskType(int bitFlag)
    {
        this.global = true;
        this.bitFlag = bitFlag;
        this.key = null;
    }

    TaskType(String key)
    {
        this.global = false;
        this.bitFlag = 0;
        this.key = key;
    }

    /**
     * Returns global types only.
     */
    public static TaskType[] globalItems()
    {
        // A new array is built on each call, in declaration order.
        ArrayList<TaskType> persistent = new ArrayList<TaskType>();
        for (TaskType type : TaskType.values())
        {
            if (type.global)
            {
                persistent.add(type);
            }
        }

        return persistent.toArray(new TaskType[persistent.size()]);
    }

    /**
     * Returns non-global types only.
     */
    public static TaskType[] keyedItems()
    {
        ArrayList<TaskType> persistent = new ArrayList<TaskType>();
        for (TaskType type : TaskType.values())
        {
            if (!type.global)
            {
                persistent.add(type);
            }
        }

        return persistent.toArray(new TaskType[persistent.size()]);
    }
}
