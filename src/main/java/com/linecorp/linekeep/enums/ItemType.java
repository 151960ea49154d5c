package com.linecorp.linekeep.enums;

/**
 * Kind of row in the keep lists: headers, tag rows, search rows and one kind per content type.
 * The view holder factory picks a layout from it.
 */
public enum ItemType
{
    INVISIBLE_HEADER,
    HEADER,
    TAG,
    TAG_SEARCH,
    TAG_SEARCH_CATEGORY,
    TAG_SEARCH_MORE,
    RECENT_SEARCH,
    TEXT,
    TEXT_WITH_URL,
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    CHAT_HISTORY;

    /** The row kind for a content of this type; unknown types show as files. */
    public static ItemType fromContentType(ContentType type)
    {
        if (type == null) {
            return FILE;
        }
        switch (type) {
            case TEXT:
                return TEXT;
            case TEXT_WITH_URL:
                return TEXT_WITH_URL;
            case IMAGE:
                return IMAGE;
            case VIDEO:
                return VIDEO;
            case AUDIO:
                return AUDIO;
            case CHAT_HISTORY:
                return CHAT_HISTORY;
            default:
                return FILE;
        }
    }
}
