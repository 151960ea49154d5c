/*
 * Holds the trailing button of the filter list. A tap asks the item provider to preview the
 * adapter's current media item.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.AccessibilityHelper;

final class MediaImageFilterButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final MediaImageFilterListAdapter adapter;

    public MediaImageFilterButtonViewHolder(MediaImageFilterListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        // The spoken description is set once at creation, since the button looks the same wherever
        // it is bound.
        AccessibilityHelper.getInstance().setDescriptionParts(view, new int[]{R.string.access_detail_preview});
    }

    @Override
    public final void onClick(View v) {
        // Taps made before the adapter has a media item are ignored.
        if (adapter.mediaItem != null) {
            adapter.itemProvider.onItemPreview(adapter.mediaItem);
        }
    }
}
