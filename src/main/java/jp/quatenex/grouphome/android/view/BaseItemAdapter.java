/*
 * Maps BaseAdapter's getView and getItemViewType onto the abstract createView and the overridable
 * getViewType, and reports getItemCount as the count. It keeps a view type count set from outside;
 * item objects are null and ids are the positions.
 */
package jp.quatenex.grouphome.android.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list adapter whose rows are created by createView; refresh redraws the list.
 */
public abstract class BaseItemAdapter extends AlbumAdapter {

    private int viewTypeCount = 1;

    public abstract int getItemCount();

    public abstract View createView(int position, View convertView, ViewGroup parent);

    public int getViewType(int position) {
        return 0;
    }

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
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    /**
     * Clamped to at least 1, as the list needs one type; values from getViewType must stay below
     * it.
     */
    public void setViewTypeCount(int count) {
        this.viewTypeCount = Math.max(1, count);
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }
}
