/*
 * Tells the grid how many columns each position spans, so header rows start a full-width line of
 * their own.
 */
package com.linecorp.linekeep.ui.main;

import android.support.v7.widget.GridLayoutManager;

import com.linecorp.linekeep.model.KeepItemModel;

/**
 * Header rows take the whole grid row; every other row takes one column.
 */
final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    final KeepAbstractMainBaseFragment fragment;
    final int columnCount;

    SpanSizeLookup(KeepAbstractMainBaseFragment fragment, int columnCount)
    {
        this.fragment = fragment;
        this.columnCount = columnCount;
    }

    @Override
    public int getSpanSize(int position)
    {
        KeepContentAdapter adapter = fragment.getAdapter();
        // With no adapter, or a position outside it, the item spans one column. With columnCount
        // 3, a header at position 0 returns 3 and fills its row.
        if (adapter == null || position < 0 || position >= adapter.getItemCount())
        {
            return 1;
        }
        KeepItemModel item = adapter.getItem(position);
        return item.isHeader() ? columnCount : 1;
    }
}
