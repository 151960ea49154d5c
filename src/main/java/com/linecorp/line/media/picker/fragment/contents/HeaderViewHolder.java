/*
 * Builds the fixed first grid cell that stands in for a camera entry. It reuses the normal picker
 * item layout, hides the thumbnail, check panel, selection mark and both dimmers, and shows only
 * the camera type icon on a camera background colour. A tap anywhere on the cell goes to the
 * adapter's PickerControl through refresh(). MediaContentsAdapter later sizes the cell to its
 * thumbnailSize when it binds it.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.AppHolder;

import unnamed.AccessibilityHelper;

final class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    /**
     * The owning adapter; onClick reads its listener, and onBindViewHolder reads thumbnailSize
     * through this field.
     */
    final MediaContentsAdapter adapter;
    
    public HeaderViewHolder(final MediaContentsAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        
        final ImageView thumbnail = (ImageView)itemView.findViewById(R.id.picker_item_image);
        final View checkPanel = itemView.findViewById(R.id.picker_item_check_panel);
        final ImageView typeIcon = (ImageView)itemView.findViewById(R.id.picker_item_type);
        final ImageView selectionView = (ImageView)itemView.findViewById(R.id.picker_item_select);
        
        // Hide dimmed backgrounds
        itemView.findViewById(R.id.picker_item_dimmer_top).setVisibility(View.GONE);
        itemView.findViewById(R.id.picker_item_dimmer_bottom).setVisibility(View.GONE);

        // Hide unnecessary views for the header item
        thumbnail.setVisibility(View.GONE);
        checkPanel.setVisibility(View.GONE);
        typeIcon.setImageResource(R.drawable.ic_folderfolder_camera_n);
        typeIcon.setVisibility(View.VISIBLE);
        selectionView.setVisibility(View.GONE);
        
        itemView.setBackgroundColor(AppHolder.getApplication().getResources().getColor(R.color.picker_camera_background));
        itemView.setOnClickListener(this);

        // Screen readers announce the cell with the camera string alone, since no media item is
        // bound to it.
        AccessibilityHelper.getInstance().setDescriptionParts(itemView, new int[]{R.string.a11y_camera});
    }

    @Override
    public final void onClick(final View v) {
        this.adapter.listener.refresh();
    }
}
