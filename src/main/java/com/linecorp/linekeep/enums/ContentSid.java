package com.linecorp.linekeep.enums;

/**
 * Object storage area of a kept file. Files up to 10 MB go to the small-file area, bigger ones
 * to the large-file area; sid is the path segment, value what is stored and sent.
 */
public enum ContentSid
{
    UNDEFINED("", ""),
    SMALL("ks", "ks"),
    LARGE("kl", "kl");

    private static final long SMALL_LIMIT = 10L * 1024L * 1024L;

    public final String sid;
    public final String value;

    ContentSid(String sid, String value)
    {
        this.sid = sid;
        this.value = value;
    }

    public static ContentSid fromSize(long size)
    {
        return size > SMALL_LIMIT ? LARGE : SMALL;
    }

    /** Null or unknown gives UNDEFINED. */
    public static ContentSid fromValue(String value)
    {
        for (ContentSid sid : values()) {
            if (sid != UNDEFINED && sid.value.equals(value)) {
                return sid;
            }
        }
        return UNDEFINED;
    }
}
