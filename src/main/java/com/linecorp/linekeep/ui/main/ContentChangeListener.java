/*
 * Relays content change events to a KeepContentAdapter. A general change makes the adapter reload
 * all its items, while a removal passes the removed server ids so that only those rows are
 * dropped.
 */
package com.linecorp.linekeep.ui.main;

import com.linecorp.linekeep.model.ContentChangeObserver;

import java.util.List;

final class ContentChangeListener extends ContentChangeObserver {
    final KeepContentAdapter adapter;

    /**
     * Constructor
     */
    ContentChangeListener(KeepContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onContentChanged() {
        adapter.reload();
    }

    @Override
    public final void onItemsRemoved(List<String> removedAll) {
        adapter.removeByIds(removedAll);
    }
}
