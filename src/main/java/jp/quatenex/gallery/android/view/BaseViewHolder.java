package jp.quatenex.gallery.android.view;

import android.view.View;

/**
 * Holds the views of a list row, looked up once from its root (rootView); the holder is kept as
 * the root's tag.
 */
public class BaseViewHolder {

    public final View rootView;

    public BaseViewHolder(View rootView) {
        this.rootView = rootView;
        rootView.setTag(this);
    }

    public final View getRootView() {
        return rootView;
    }
}
