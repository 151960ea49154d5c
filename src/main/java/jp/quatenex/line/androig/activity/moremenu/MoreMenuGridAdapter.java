/*
 * List adapter for the recommend grid that ignores viewType and creates a
 * MoreMenuTextImageItemHolder for every row, all sharing the one image loader given at
 * construction.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.view.View;

import unnamed.AbstractImageLoader;
import unnamed.ItemListAdapter;
import unnamed.ItemViewHolder;

final class MoreMenuGridAdapter extends ItemListAdapter {
    private final AbstractImageLoader imageLoader;

    MoreMenuGridAdapter(Context context, AbstractImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    protected final ItemViewHolder createHolder(int viewType, View itemView) {
        return new MoreMenuTextImageItemHolder(itemView, this.imageLoader);
    }
}
