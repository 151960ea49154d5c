/*
 * Backs the recent-history list with a list that grows one page at a time through addItems.
 * getView binds each row, marks items created after lastSeenTime as new and tags the row with the
 * item type for the click listener. When the last row is drawn, it asks the listener for more,
 * passing the current count.
 */
package com.linecorp.linepay.activity.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.linecorp.linepay.activity.setting.LoadMoreListener;
import com.linecorp.linepay.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.TransactionHistoryItem;

public final class HistoryListAdapter extends BaseAdapter {
    /**
     * Null until the first addItems call; getCount and getItemAt treat null as an empty list.
     */
    private ArrayList<TransactionHistoryItem> items = null;
    protected LoadMoreListener listener;
    private final Context context;
    /**
     * Items whose createdTime is later than this show the new mark; the activity's default of 0
     * marks every item with a positive time.
     */
    private final long lastSeenTime;

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    HistoryListAdapter(Context c, long lastSeenTime) {
        this.context = c;
        this.lastSeenTime = lastSeenTime;
    }

    @Override
    public final int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    private TransactionHistoryItem getItemAt(int position) {
        // Out-of-range positions give null instead of throwing.
        return this.items == null || position < 0 || position >= this.items.size() ? null : this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HistoryItemView itemView;
        if (convertView == null) {
            itemView = new HistoryItemView(this, this.context);
        } else {
            itemView = (HistoryItemView) convertView;
        }

        TransactionHistoryItem item = getItemAt(position);
        itemView.bind(item.title, DateFormatUtil.formatDateTime(item.createdTime), this.lastSeenTime < item.createdTime);
        itemView.setTag(item.type);

        // This fires each time the last row is drawn, and RecentHistoryActivity loads only when
        // the count is a whole number of pages, e.g. 20 items after page 1.
        if (position == getCount() - 1 && this.listener != null) {
            this.listener.onLoadMore(getCount());
        }
        return itemView;
    }

    public final void addItems(List<TransactionHistoryItem> addItems) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // A null or empty batch still creates the list but skips the redraw.
        if (addItems != null && addItems.size() != 0) {
            this.items.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public final void setListener(LoadMoreListener l) {
        this.listener = l;
    }
}
