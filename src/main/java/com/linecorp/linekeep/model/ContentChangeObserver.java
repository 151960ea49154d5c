package com.linecorp.linekeep.model;

import java.util.List;

/**
 * A content observer that reloads on any change and hears removals by server id.
 */
public abstract class ContentChangeObserver extends ContentObserver
{
    public abstract void onContentChanged();

    public abstract void onItemsRemoved(List<String> serverIds);

    @Override
    public final void onChanged()
    {
        onContentChanged();
    }

    @Override
    public final void onChanged(List<String> ids)
    {
        onContentChanged();
    }

    @Override
    public final void onRemoved(List<String> serverIds)
    {
        onItemsRemoved(serverIds);
    }
}
