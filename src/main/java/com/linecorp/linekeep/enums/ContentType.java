package com.linecorp.linekeep.enums;

import jp.quatenex.line.androig.common.access.keep.ShareContentType;

/**
 * Kind of a kept item. code is the value stored in the database and parcels, value the name used
 * in the server's JSON, label a readable name.
 */
public enum ContentType
{
    TEXT(1, "text", "Text", false, "text/plain"),
    TEXT_WITH_URL(2, "text_url", "Link", false, "text/plain"),
    IMAGE(3, "image", "Photo", true, "image/*"),
    VIDEO(4, "video", "Video", true, "video/*"),
    AUDIO(5, "audio", "Voice", true, "audio/*"),
    FILE(6, "file", "File", true, "*/*"),
    CHAT_HISTORY(7, "chathistory", "Chat history", false, "text/plain"),
    UNKNOWN(-1, "unknown", "Unknown", false, "*/*");

    public final int code;
    public final String value;
    public final String label;
    /** Whether the item's data is a file kept in the object storage. */
    public final boolean usesObs;
    /** MIME type used when the item is opened in another app. */
    public final String mimeType;

    ContentType(int code, String value, String label, boolean usesObs, String mimeType)
    {
        this.mimeType = mimeType;
        this.code = code;
        this.value = value;
        this.label = label;
        this.usesObs = usesObs;
    }

    /** An unknown code gives UNKNOWN. */
    public static ContentType fromCode(int code)
    {
        for (ContentType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** The type for a JSON name; null or unknown gives UNKNOWN. */
    public static ContentType fromValue(String value)
    {
        for (ContentType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** Whether items of the type can be picked in selection mode. */
    public static boolean isSelectable(ContentType type)
    {
        return type != null && type != UNKNOWN && type != CHAT_HISTORY;
    }

    /** The share kind used when the item is sent to a chat. */
    public static ShareContentType toShareType(ContentType type)
    {
        if (type == null) {
            return ShareContentType.TEXT;
        }
        switch (type) {
            case IMAGE:
                return ShareContentType.IMAGE;
            case VIDEO:
                return ShareContentType.VIDEO;
            case AUDIO:
                return ShareContentType.AUDIO;
            case FILE:
                return ShareContentType.FILE;
            default:
                return ShareContentType.TEXT;
        }
    }
}
