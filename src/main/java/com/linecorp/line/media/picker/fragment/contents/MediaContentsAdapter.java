/*
 * Feeds the picker's RecyclerView grid: an optional header cell at position 0, followed by media
 * cells whose data is fetched by index from the activity's PickerControl. The adapter never holds
 * the items itself. The fragment sets how many cells there are through setHeader or clearItems and
 * then calls notifyDataSetChanged. thumbnailSize, set by updateThumbnailSize, is shared with both
 * view holders, which apply it as the square edge of each cell when it is bound.
 * MediaItemViewHolder reads multiSelect and hasHeader directly.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerControl;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

public final class MediaContentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type numbers returned by getItemViewType; onCreateViewHolder creates a media cell for
     * any type other than the header value.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_HEADER = 2;

    private final LayoutInflater inflater;

    final boolean multiSelect;
    /**
     * When true, adapter position 0 is the camera header, and each media index is the adapter
     * position minus one.
     */
    boolean hasHeader;

    final PickerControl listener;
    /**
     * Total cell count including the header; only setHeader and clearItems change it, so the
     * caller must notify the adapter afterwards.
     */
    private int itemCount;

    /**
     * Edge length in pixels for square cells; zero leaves the layout's own size in place.
     */
    int thumbnailSize;

    public MediaContentsAdapter(final Activity activity, boolean multiSelect) {
        super();
        // The activity must implement PickerComponents; its preview controller becomes both the
        // data source and the receiver of cell clicks.
        if (activity instanceof PickerComponents) {
            this.listener = ((PickerComponents)activity).getPreviewController();
            this.inflater = (LayoutInflater)activity.getSystemService("layout_inflater");

            this.multiSelect = multiSelect;
            // Because ids equal positions (see getItemId), stable ids here only tell RecyclerView
            // that the same position keeps the same id.
            this.setHasStableIds(true);
        }
        else {
            throw new IllegalArgumentException("Context has to implement OnContentsListener");
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                final View view = this.inflater.inflate(R.layout.picker_item, viewGroup, false);
                return (RecyclerView.ViewHolder)new HeaderViewHolder(this, view);
            }
            default: {
                final View view = this.inflater.inflate(R.layout.picker_item, viewGroup, false);
                return new MediaItemViewHolder(this, view);
            }
        }
    }
    
    @Override
    public final long getItemId(final int position) {
        // The position itself is the id, so an id names a slot rather than a particular media
        // item.
        return position;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.getItemViewType(position)) {
            case VIEW_TYPE_HEADER: {
                final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                
                // Only a positive size is applied, so the header keeps its inflated size until
                // updateThumbnailSize stores one.
                if (headerHolder.adapter.thumbnailSize > 0) {
                    final ViewGroup.LayoutParams lp = headerHolder.itemView.getLayoutParams();
                    if (lp != null) {
                        lp.width = headerHolder.adapter.thumbnailSize;
                        lp.height = headerHolder.adapter.thumbnailSize;
                        headerHolder.itemView.setLayoutParams(lp);
                    }
                }
                break;
            }
            default: {
                // Converts the adapter position to an item index: with a header, position 4 reads
                // item 3. A null item leaves the holder showing whatever it was bound to before.
                final MediaItem mediaItem = this.listener.getItemAt(position - (this.hasHeader ? 1 : 0));
                if (mediaItem != null) {
                    ((MediaItemViewHolder)holder).bind(mediaItem);
                }
                break;
            }
        }
    }
    
    @Override
    public final int getItemCount() {
        return this.itemCount;
    }
    
    @Override
    public final int getItemViewType(final int position) {
        return (this.hasHeader && position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }
    
    /**
     * The header flag is left unchanged and only the count drops to zero, so the next notify shows
     * an empty grid.
     */
    public final void clearItems() {
        this.itemCount = 0;
    }
    
    public final void setHeader(final boolean hasHeader, final int count) {
        this.hasHeader = hasHeader;
        // For example, setHeader(true, 20) gives 21 cells: the header at 0 and items at 1 to 20.
        itemCount = (this.hasHeader ? 1 : 0) + count;
    }

    /**
     * Returns whether the size changed, so the caller can skip a full rebind when the width is
     * unchanged.
     */
    public final boolean updateThumbnailSize(final int thumbnailSize) {
        if (this.thumbnailSize != thumbnailSize) {
            this.thumbnailSize = thumbnailSize;
            return true;
        }
        return false;
    }
}
