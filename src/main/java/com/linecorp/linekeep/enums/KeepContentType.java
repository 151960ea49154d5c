package com.linecorp.linekeep.enums;

/**
 * Content kind as the share (copy) request names it: id is sent, value is the name in a copy
 * info.
 */
public enum KeepContentType
{
    UNKNOWN(0, ""),
    TEXT(1, "text"),
    TEXT_WITH_URL(2, "text_url"),
    IMAGE(3, "image"),
    VIDEO(4, "video"),
    AUDIO(5, "audio"),
    FILE(6, "file");

    public final int id;
    public final String value;

    KeepContentType(int id, String value)
    {
        this.id = id;
        this.value = value;
    }

    /** Null or unknown gives UNKNOWN. */
    public static KeepContentType fromValue(String value)
    {
        for (KeepContentType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
