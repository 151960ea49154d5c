/*
 * RecyclerView adapter that shows a header row above a list of shop stickers. Position 0 is the
 * header, built from its own layout as a StickerViewHolder and never bound. Each later position p
 * shows items[p - 1] in a StickerRecommendViewHolder that uses the shared image loader. The list
 * is stored by reference, so clear() also empties the list the caller passed in.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.AbstractImageLoader;

public final class StickerSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Passed as given to each sticker holder when it is bound.
     */
    private boolean showIcon;
    private AbstractImageLoader imageLoader;
    private List<ShopSticker> items;

    public StickerSearchAdapter(AbstractImageLoader imageLoader, List<ShopSticker> items, boolean showIcon)
    {
        this.imageLoader = imageLoader;
        this.items = items;
        this.showIcon = showIcon;
	}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        RecyclerView.ViewHolder holder;
        // Only position 0 yields view type 0, so the header layout is used for exactly one row;
        // every other row gets the sticker layout.
        if (i == 0)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(2130903875, parent, false);
            holder = new StickerViewHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(2130903877, parent, false);
            holder = new StickerRecommendViewHolder(v, imageLoader);
        }
        return holder;
    }

    /**
     * 맨 위 0번은 헤더, 나머지는 스티커 항목으로 처리한다
     */
    @Override
    public final int getItemViewType(int position)
    {
        if (position == 0)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // Header holders are never bound; only sticker rows receive data.
        if (viewHolder instanceof StickerRecommendViewHolder)
        {
            // Shifts past the header: position 1 shows items.get(0), and position 3 shows
            // items.get(2).
            ShopSticker sticker = items.get(position - 1);
            // A null entry leaves the recycled holder showing whatever it last displayed.
            if (sticker != null)
            {
                ((StickerRecommendViewHolder)viewHolder).bind(sticker, showIcon);
            }
        }
    }

    @Override
    public final int getItemCount()
    {
        // A null or empty list gives 0 rows, so the header is hidden as well; 3 stickers give 4
        // rows.
        if (items != null && items.size() != 0)
        {
            return items.size() + 1;
        }
        return 0;
    }

    /** The stickers listed, without the header row. */
    public final int getStickerCount()
    {
        return items != null ? items.size() : 0;
    }

    public final void clear()
    {
        // Empties the shared list in place without notifying observers, so the RecyclerView
        // changes only when it is told to.
        if (items != null)
        {
            items.clear();
        }
    }
}
