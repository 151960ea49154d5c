/*
 * Adapts list-model change events into refreshes of a TagDetailAdapter: both callbacks call the
 * adapter's refresh() and ignore the changed ID list, so any model change redraws the whole list.
 */
package com.linecorp.linekeep.ui.tag.detail;

import com.linecorp.linekeep.model.ContentListObserver;

import java.util.List;

final class ContentChangeListener extends ContentListObserver
{
    final TagDetailAdapter adapter;
    
    ContentChangeListener(final TagDetailAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public final void onListChanged()
    {
        this.adapter.refresh();
    }
    
    @Override
    public final void onItemsChanged(final List<String> list)
    {
        this.adapter.refresh();
    }
}
