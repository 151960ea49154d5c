package com.linecorp.linekeep.enums;

import com.linecorp.linekeep.dto.KeepContentItemAudioDTO;
import com.linecorp.linekeep.dto.KeepContentItemChatHistoryDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentItemImageDTO;
import com.linecorp.linekeep.dto.KeepContentItemTextDTO;
import com.linecorp.linekeep.dto.KeepContentItemVideoDTO;

import jp.quatenex.line.androig.obs.net.ObjectType;

/**
 * Kind of a kept item. code is the value stored in the database and parcels, value the name used
 * in the server's JSON (typeName the same for the storage), label a readable name. Items whose
 * data is a file live in the object storage as objectType; dtoClass is the item class.
 */
public enum ContentType
{
    TEXT(1, "text", "Text", false, "text/plain", ObjectType.OBJECTTYPE_NOMAL, KeepContentItemTextDTO.class),
    TEXT_WITH_URL(2, "text_url", "Link", false, "text/plain", ObjectType.OBJECTTYPE_WEB, KeepContentItemTextDTO.class),
    IMAGE(3, "image", "Photo", true, "image/*", ObjectType.OBJECTTYPE_IMAGE, KeepContentItemImageDTO.class),
    VIDEO(4, "video", "Video", true, "video/*", ObjectType.OBJECTTYPE_VIDEO, KeepContentItemVideoDTO.class),
    AUDIO(5, "audio", "Voice", true, "audio/*", ObjectType.OBJECTTYPE_AUDIO, KeepContentItemAudioDTO.class),
    FILE(6, "file", "File", true, "*/*", ObjectType.OBJECTTYPE_FILE, KeepContentItemDTO.class),
    CHAT_HISTORY(7, "chathistory", "Chat history", false, "text/plain", ObjectType.OBJECTTYPE_NOMAL,
            KeepContentItemChatHistoryDTO.class),
    UNKNOWN(-1, "unknown", "Unknown", false, "*/*", ObjectType.OBJECTTYPE_NOMAL, KeepContentItemDTO.class),
    /** A header row of a list, not a kept item. */
    HEADER(-2, "header", "Header", false, "*/*", ObjectType.OBJECTTYPE_NOMAL, KeepContentItemDTO.class);

    public final int code;
    public final String value;
    public final String typeName;
    public final String label;
    /** Whether the item's data is a file kept in the object storage. */
    public final boolean usesObs;
    /** MIME type used when the item is opened in another app. */
    public final String mimeType;
    public final ObjectType objectType;
    public final Class<? extends KeepContentItemDTO> dtoClass;

    ContentType(int code, String value, String label, boolean usesObs, String mimeType, ObjectType objectType,
            Class<? extends KeepContentItemDTO> dtoClass)
    {
        this.code = code;
        this.value = value;
        this.typeName = value;
        this.label = label;
        this.usesObs = usesObs;
        this.mimeType = mimeType;
        this.objectType = objectType;
        this.dtoClass = dtoClass;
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
    public static jp.quatenex.line.androig.common.access.keep.ContentType toShareType(ContentType type)
    {
        if (type == null) {
            return jp.quatenex.line.androig.common.access.keep.ContentType.TEXT;
        }
        switch (type) {
            case IMAGE:
                return jp.quatenex.line.androig.common.access.keep.ContentType.IMAGE;
            case VIDEO:
                return jp.quatenex.line.androig.common.access.keep.ContentType.VIDEO;
            case AUDIO:
                return jp.quatenex.line.androig.common.access.keep.ContentType.AUDIO;
            case FILE:
                return jp.quatenex.line.androig.common.access.keep.ContentType.FILE;
            default:
                return jp.quatenex.line.androig.common.access.keep.ContentType.TEXT;
        }
    }
}
