package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * Holds the views of one list row.
 */
public interface ItemViewHolder {
    View getRootView();
}
