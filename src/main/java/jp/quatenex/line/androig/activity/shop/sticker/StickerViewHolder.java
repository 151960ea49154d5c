/*
 * RecyclerView view holder that only keeps the row view it wraps.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class StickerViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder
{
    public StickerViewHolder(View itemView) {
        super(itemView);
    }
}
