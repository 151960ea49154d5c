package com.linecorp.linekeep.model;

import com.linecorp.linekeep.enums.ItemType;

/**
 * A list row for one tag: its id and name, and whether a divider line follows it.
 */
public class KeepTagItem extends KeepItemModel
{
    private final String tagId;
    private final String name;
    private final boolean divider;

    public KeepTagItem(String tagId, String name, boolean divider)
    {
        this.tagId = tagId;
        this.name = name;
        this.divider = divider;
    }

    public final String getTagId()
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
        return tagId;
    }

    @Override
    public ItemType getItemType()
    {
        return ItemType.TAG;
    }
}
