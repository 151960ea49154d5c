/*
 * Maps BaseAdapter's row calls onto abstract content methods, so a subclass supplies only
 * getContentCount and getContentView, plus getContentViewType if it has several row types. The
 * view type count is stored here and must cover every value getContentViewType returns.
 */
package jp.quatenex.grouphome.android.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter whose rows are given as "content" (count, view, view type).
 */
public abstract class SectionListAdapter extends BaseAdapter {

    private int viewTypeCount = 1;

    public abstract int getContentCount();

    public abstract View getContentView(int position, View convertView, ViewGroup parent);

    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return getContentCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getContentView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return getContentViewType(position);
    }

    public void setViewTypeCount(int count) {
        // Values below one become one, so setViewTypeCount(0) leaves a single type, since a list
        // needs at least one.
        this.viewTypeCount = Math.max(1, count);
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }
}
