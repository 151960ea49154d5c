package jp.quatenex.gallery.android.view;

import android.view.View;

/**
 * Holds the views of a grid cell, looked up once from its root (rootView).
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View rootView) {
        super(rootView);
    }
}
