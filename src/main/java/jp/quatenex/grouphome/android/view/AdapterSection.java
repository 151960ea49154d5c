package jp.quatenex.grouphome.android.view;

import android.widget.BaseAdapter;

/**
 * A list adapter given by its rows only (count, view, view type). The number of view types is set
 * by the list that shows it.
 */
public abstract class AdapterSection extends BaseAdapter {

    private int viewTypeCount = 1;

    public abstract int getItemCount();

    @Override
    public int getCount() {
        return getItemCount();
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
    public int getItemViewType(int position) {
        return 0;
    }

    public void setViewTypeCount(int count) {
        this.viewTypeCount = Math.max(1, count);
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }
}
