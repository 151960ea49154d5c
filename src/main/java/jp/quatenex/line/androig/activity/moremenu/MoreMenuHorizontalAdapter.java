/*
 * Adapter for the horizontal list in MoreMenuListHolder; viewType is ignored and every holder
 * shares the image loader passed to the constructor.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.view.View;

import unnamed.AbstractImageLoader;
import unnamed.ItemListAdapter;
import unnamed.ItemViewHolder;

/**
 * Creates a {@link MoreMenuImageItemHolder} for every row.
 */
final class MoreMenuHorizontalAdapter extends ItemListAdapter {
    /**
     * Passed unchanged to each holder this adapter creates.
     */
    private final AbstractImageLoader imageLoader;

    MoreMenuHorizontalAdapter(Context context, AbstractImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    protected final ItemViewHolder createHolder(int viewType, View itemView) {
        return new MoreMenuImageItemHolder(itemView, this.imageLoader);
    }
}
