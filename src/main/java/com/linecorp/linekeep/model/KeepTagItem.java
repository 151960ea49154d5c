package com.linecorp.linekeep.model;

import com.linecorp.linekeep.enums.ItemType;

/**
 * A list row for one tag: its id and name, and whether a divider line follows it.
 */
public class KeepTagItem extends KeepItemModel
{
    private final int tagId;
    private final String name;
    private final boolean divider;

    public KeepTagItem(int tagId, String name, boolean divider)
    {
        this.tagId = tagId;
        this.name = name;
        this.divider = divider;
    }

    public final int getTagId()
    {
        return tagId;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    public final boolean hasDivider()
    {
        return divider;
    }

    @Override
    public final String getKey()
    {
        return String.valueOf(tagId);
    }

    @Override
    public ItemType getItemType()
    {
        return ItemType.TAG;
    }
}
