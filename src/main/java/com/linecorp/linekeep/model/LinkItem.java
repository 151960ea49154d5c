package com.linecorp.linekeep.model;

/**
 * A keep entry that can carry a link and take tags.
 */
public interface LinkItem
{
    /** The entry's link, or null when it has none. */
    String getUrl();

    /** True when the entry already holds as many tags as it may. */
    boolean isTagLimitReached();
}
