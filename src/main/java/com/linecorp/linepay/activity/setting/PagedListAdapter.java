package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This adapter class provides the items or views as a client inserts or gets more items from the
 * repository. Because it doesn't care about the models it has, it creates no views inside
 * the {@link BaseAdapter#getView(int, View, ViewGroup) getView} method.
 *
 * Extend this class and override the {@link BaseAdapter#getView(int, View, ViewGroup) getView}
 * method to inflate the view.
 *
 */
public class PagedListAdapter<T> extends BaseAdapter {
    /**
     * The adapter owns this list. addAll copies the passed elements in, so later changes to the
     * caller's list are not seen.
     */
    private ArrayList<T> items = new ArrayList<T>();
    protected Context context;
    protected LoadMoreListener listener;

    public PagedListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the listener who receives load more event.
     */
    public final void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item has id 0, so ids cannot tell items apart.
        return 0;
    }

    /**
     * Calls the listener's {@link LoadMoreListener#onLoadMore(int) onLoadMore} method with the
     * current item count when the last position is requested. Creates no view; extend this class
     * to build one.
     *
     * @param position See {@link BaseAdapter#getView(int, View, ViewGroup)}.
     * @param convertView See {@link BaseAdapter#getView(int, View, ViewGroup)}.
     * @param parent See {@link BaseAdapter#getView(int, View, ViewGroup)}.
     * @return null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This fires each time the last row is bound, not once, so binding it again repeats the
        // request. With 20 items, row 19 sends offset 20. An empty list never fires, because
        // position -1 is never requested.
        if (position == getCount() - 1) {
            if (this.listener != null) {
                this.listener.onLoadMore(getCount());
            }
        }
        return null;
    }

    /**
     * Clears the list and appends multiple items then call
     * the {@link BaseAdapter#notifyDataSetChanged()}. It doesn't trigger the
     * {@link LoadMoreListener#onLoadMore(int) receiver's onLoadMore} method.
     *
     * @param items Items to replace the current list.
     */
    public final void replaceItems(List<T> items) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        // A null list throws here, after the current items have already been cleared.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends multiple items then call the {@link BaseAdapter#notifyDataSetChanged()}.
     * It doesn't trigger the {@link LoadMoreListener#onLoadMore(int) receiver's onLoadMore} method.
     *
     * @param newItems Items to append.
     */
    public final void appendItems(List<T> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }
}
