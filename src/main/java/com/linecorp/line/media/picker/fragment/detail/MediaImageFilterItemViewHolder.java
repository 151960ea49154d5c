/*
 * Shows one filter in the horizontal filter list: a thumbnail of the current photo with that
 * filter, the filter's name, and a mark when the photo already uses it. The adapter calls bind for
 * each row. A tap reports the adapter's item and this row's filter back through the item provider.
 */
package com.linecorp.line.media.picker.fragment.detail;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

import unnamed.AccessibilityHelper;
import unnamed.AnimationHelper;
import unnamed.FilterType;

final class MediaImageFilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final MediaImageFilterListAdapter adapter;
    final ImageView thumbnail;
    final ImageView selectedMark;
    final TextView nameText;

    /**
     * This row's filter. It is replaced on every bind and read when the row is tapped.
     */
    FilterType filterType;

    /**
     * Each holder owns its own 180 ms fade, so rows loading at the same time do not share one
     * Animation.
     */
    final Animation fadeInAnimation = AnimationHelper.createFadeInAnimation(180L);

    public MediaImageFilterItemViewHolder(MediaImageFilterListAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        thumbnail = (ImageView) view.findViewById(R.id.picker_filter_item_thumbnail);
        selectedMark = (ImageView) view.findViewById(R.id.picker_filter_item_selected_mark);
        nameText = (TextView) view.findViewById(R.id.picker_filter_item_text);

        // The mark starts hidden, and bind decides whether it shows.
        selectedMark.setVisibility(View.GONE);
        view.setOnClickListener(this);
    }

    final void bind(MediaItem bindedMediaItem, FilterType filterType) {
        this.filterType = filterType;

        // The comparison reads the item's filter before it is overwritten below. This marks only
        // the row of the filter the photo already has.
        if (bindedMediaItem.filterType == filterType) {
            selectedMark.setVisibility(View.VISIBLE);
            nameText.setTextAppearance(itemView.getContext(), R.style.picker_filter_item_text_style_selected);
        } else {
            selectedMark.setVisibility(View.GONE);
            nameText.setTextAppearance(itemView.getContext(), R.style.picker_filter_item_text_style_not_selected);
        }

        // The received item is rewritten to carry this row's filter with edited cleared, so the
        // thumbnail request asks for this filter. The adapter passes the result of
        // mediaItem.copy() here, not its own item.
        bindedMediaItem.edited = false;
        bindedMediaItem.filterType = filterType;

        adapter.itemProvider.bindThumbnailView(thumbnail, bindedMediaItem, loadListener);
        nameText.setText(filterType.textResId);
        AccessibilityHelper.getInstance().setDescriptionParts(itemView, new int[]{filterType.textResId});
    }

    @Override
    public final void onClick(View v) {
        // The tap sends the adapter's own item, not the object rewritten in bind.
        if (adapter.mediaItem != null) {
            adapter.itemProvider.onItemLoaded(adapter.mediaItem, filterType);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before the first
     * bind even though it is declared last.
     */
    private final ImageLoadListener loadListener = new MediaImageFilterItemLoadListener(this);
}
