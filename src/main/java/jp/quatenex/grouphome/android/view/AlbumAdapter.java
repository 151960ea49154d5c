package jp.quatenex.grouphome.android.view;

import android.widget.BaseAdapter;

/**
 * An adapter of an album list that can be told to redraw after its albums or uploads changed.
 */
public abstract class AlbumAdapter extends BaseAdapter {

    /** The data changed: redraw. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
