/*
 * Drives the horizontal filter list, with one position per FilterType value. The view passes in
 * the photo through setMediaItem and then refreshes. Each filter row is bound with a copy of that
 * photo and the filter at its position. Both holder types read mediaItem and itemProvider from
 * this adapter when tapped.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

import unnamed.FilterType;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerItemCallbacks;

/**
 * 필터 목록 adapter 입니다.
 * 필터마다 아이템이 하나씩 있고, 마지막 위치에는 버튼이 붙습니다.
 */
public final class MediaImageFilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The number of positions, fixed at the count of FilterType values when the adapter is built.
     */
    private final int filterCount;
    final PickerItemCallbacks itemProvider;
    /**
     * The photo being previewed. It is null until setMediaItem is called, and while it is null no
     * filter row is bound and taps do nothing.
     */
    MediaItem mediaItem;

    public MediaImageFilterListAdapter(Context context) {
        super();

        // Any context that is not a PickerComponents makes construction throw
        // IllegalArgumentException, because the item provider comes from the context.
        if (!(context instanceof PickerComponents)) {
            throw new IllegalArgumentException("Context has to be implemented OnContentsListener");
        }

        itemProvider = ((PickerComponents) context).getItemController();
        filterCount = FilterType.values().length;
    }

    protected final void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the button layout. Type 1 and any other type get a filter row.
        switch (viewType) {
        case 2: {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picker_detail_filter_button, parent, false);
            return new MediaImageFilterButtonViewHolder(this, v);
        }
        case 1: {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picker_detail_filter_item, parent, false);
            return new MediaImageFilterItemViewHolder(this, v);
        }
        }
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.picker_detail_filter_item, parent, false);
        return new MediaImageFilterItemViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
        case 1:
            // Before a photo is set, rows keep whatever they showed, and the type 2 button is
            // never bound. Positions stay below filterCount, so indexing FilterType.values() stays
            // in range. Each bind gets a new mediaItem.copy() result, whose filter the holder then
            // overwrites.
            if (mediaItem != null) {
                ((MediaImageFilterItemViewHolder) holder).bind(mediaItem.copy(),
                        FilterType.values()[position]);
            }
            break;
        default:
            break;
        }
    }

    /**
     * For example, with 5 filter types, positions 0 to 3 are filter rows and position 4 is the
     * button.
     */
    @Override
    public final int getItemViewType(int position) {
        // 마지막 위치는 버튼(2), 나머지는 필터 아이템(1)
        return position == filterCount - 1 ? 2 : 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return filterCount;
    }
}
