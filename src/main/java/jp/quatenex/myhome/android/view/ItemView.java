package jp.quatenex.myhome.android.view;

import android.view.View;

/**
 * A row of a list that draws one item. The subclass inflates rootView; the adapter keeps the
 * holder as the root view's tag and binds each item through it.
 */
public abstract class ItemView {
    protected View rootView;

    public View getRootView() {
        return rootView;
    }

    public abstract void bind(Object... items);
}
