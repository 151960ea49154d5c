package com.linecorp.linekeep.model;

import java.util.List;

/**
 * Told by the content list manager when its list changes: as a whole, or only the items with the
 * given client ids. Both do nothing by default.
 */
public abstract class ContentListObserver extends ContentObserver
{
    public void onListChanged()
    {
    }

    public void onItemsChanged(List<String> clientIds)
    {
    }

    @Override
    public final void onChanged()
    {
        onListChanged();
    }

    @Override
    public final void onChanged(List<String> ids)
    {
        onItemsChanged(ids);
    }
}
