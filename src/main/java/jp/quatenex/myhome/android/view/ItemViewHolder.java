package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * Holds the views of one list row.
 */
public interface ItemViewHolder {
    View getRootView();

    /** Lets go of what the row holds before its view is reused; rows that hold nothing keep this. */
    default void recycle() {
    }
}
