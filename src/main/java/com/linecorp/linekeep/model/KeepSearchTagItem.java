/*
 * A tag row that inherits KeepTagItem's id, name, divider and key, but reports TAG_SEARCH as its
 * row type.
 */
package com.linecorp.linekeep.model;

import com.linecorp.linekeep.enums.ItemType;

/**
 * A tag row in the search results.
 */
public class KeepSearchTagItem extends KeepTagItem
{
    public KeepSearchTagItem(int tagId, String name, boolean divider)
    {
        super(tagId, name, divider);
    }

    @Override
    public final ItemType getItemType()
    {
        return ItemType.TAG_SEARCH;
    }
}
