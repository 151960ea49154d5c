package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * A row of a list that draws one item.
 */
public interface ItemView {
    View getRootView();

    void bind(Object item);
}
