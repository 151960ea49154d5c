/*
 * Shows one media cell of the picker grid: a square thumbnail, a type tag, a numbered check box
 * when multi-select is on, and a mark for edited or decorated items. bind() sizes the cell from
 * the adapter's thumbnailSize, copies the item's state into the views, and hands the thumbnail to
 * the adapter's PickerControl to load. It passes a ThumbnailLoadListener that fades the image in
 * or swaps in a default image. Clicks on the thumbnail and on the check panel are reported back to
 * the PickerControl, and a check-panel click also writes the new selection index into the bound
 * MediaItem.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.AccessibilityHelper;
import unnamed.AnimationHelper;

final class MediaItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    final MediaContentsAdapter adapter;
    
    final ImageView thumbnailView;
    final View checkArea;
    final CheckBox checkBox;
    final ImageView typeIcon;
    final ImageView selectedMark;
    final View dimmerTop;
    final View dimmerBottom;

    /**
     * A 180 ms fade shared with ThumbnailLoadListener, which plays it when a thumbnail arrives.
     */
    final Animation fadeInAnimation;
    
    /**
     * One listener per holder, reused for every item this holder binds.
     */
    private ImageLoadListener loadListener;
    /**
     * The item last bound; clicks and updateCheckState read it, so they assume bind has already
     * run.
     */
    private MediaItem mediaItem;
    
    MediaItemViewHolder(final MediaContentsAdapter adapter, final View viewGroup) {
        super(viewGroup);

        this.fadeInAnimation = AnimationHelper.fadeIn(180L);
        this.loadListener = new ThumbnailLoadListener(this);
        this.adapter = adapter;
        
        this.thumbnailView = (ImageView)viewGroup.findViewById(R.id.picker_item_image);
        this.checkArea = viewGroup.findViewById(R.id.picker_item_check_panel);
        this.checkBox = (CheckBox)viewGroup.findViewById(R.id.picker_item_check);
        this.typeIcon = (ImageView)viewGroup.findViewById(R.id.picker_item_type);
        this.selectedMark = (ImageView)viewGroup.findViewById(R.id.picker_item_select);

        this.dimmerTop = viewGroup.findViewById(R.id.picker_item_dimmer_top);
        // Both dimmers start hidden; updateCheckState turns them on for checked items.
        this.dimmerTop.setVisibility(View.GONE);
        this.dimmerBottom = viewGroup.findViewById(R.id.picker_item_dimmer_bottom);
        this.dimmerBottom.setVisibility(View.GONE);

        this.checkArea.setOnClickListener(this);
        this.thumbnailView.setOnClickListener(this);

        AccessibilityHelper.getInstance().setDescriptionParts(thumbnailView, new int[]{R.string.a11y_image});
    }
    
    final void bind(final MediaItem newItem) {
        // Follows the same rule as the header cell: a size of zero leaves the layout size
        // unchanged.
        if (adapter.thumbnailSize > 0) {
            final ViewGroup.LayoutParams lp = thumbnailView.getLayoutParams();
            if (lp != null) {
                lp.width = adapter.thumbnailSize;
                lp.height = adapter.thumbnailSize;
                thumbnailView.setLayoutParams(lp);
            }
        }
        
        mediaItem = newItem;
        // Items of type 1 get the tag drawable; every other type clears and hides the icon.
        if (mediaItem.getType() == 1) {
            this.typeIcon.setImageResource(R.drawable.picker_item_03_tag_video);
            this.typeIcon.setVisibility(View.VISIBLE);
        }
        else {
            this.typeIcon.setImageDrawable(null);
            this.typeIcon.setVisibility(View.GONE);
        }

        // Set thumbnail image
        this.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The scale type above is reset on every bind because ThumbnailLoadListener switches it to
        // CENTER after a failed load; the PickerControl does the loading and reports back through
        // this holder's listener.
        this.adapter.listener.bindThumbnailView(this.thumbnailView, this.mediaItem, this.loadListener);

        // Set selection(count) view
        if (adapter.multiSelect) {
            checkArea.setVisibility(View.VISIBLE);
            
            // selectionIndex is zero-based and negative when the item is unselected; index 0 shows
            // "1" on the check box.
            final int count = newItem.selectionIndex;
            if (count >= 0) {
                updateCheckState(true, count);

                AccessibilityHelper.getInstance().setDescriptionParts(thumbnailView, new int[]{R.string.a11y_checked});
            } else {
                updateCheckState(false, -1);

                AccessibilityHelper.getInstance().setDescriptionParts(thumbnailView, new int[]{R.string.a11y_unchecked});
            }
        }
        else {
            checkArea.setVisibility(View.GONE);
        }

        // Mark items that were edited or decorated
        if (newItem.edited || newItem.decorated) {
            selectedMark.setVisibility(View.VISIBLE);

        }
        else {
            selectedMark.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any running thumbnail fade and then sets the text, check state and dimmers. When
     * unchecked, the top dimmer stays visible for edited or decorated items, matching the mark set
     * in bind.
     */
    private void updateCheckState(boolean checked, int index) {
        thumbnailView.clearAnimation();
        if (checked) {
            // Displays the one-based position; for example, index 2 shows "3".
            this.checkBox.setText((CharSequence) String.valueOf(index + 1));
            this.checkBox.setChecked(true);
            this.dimmerBottom.setVisibility(View.VISIBLE);
            this.dimmerTop.setVisibility(View.VISIBLE);
        }
        else {
            this.checkBox.setText((CharSequence) "");
            this.checkBox.setChecked(false);
            this.dimmerBottom.setVisibility(View.GONE);
            this.dimmerTop.setVisibility((this.mediaItem.edited || this.mediaItem.decorated) ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    public final void onClick(final View view) {
        if (view == thumbnailView) {
            // Passes the item index, not the adapter position: position 5 with a header becomes 4.
            this.adapter.listener.onCountChanged(this.getAdapterPosition() - (this.adapter.hasHeader ? 1 : 0));
        } else if (view == checkArea) {
            // The new state is the opposite of what the check box shows now.
            final boolean selected = !this.checkBox.isChecked();
            if (selected) {
                // Asks the listener for the item's selection index. A negative result leaves the
                // box unchecked, and that negative value is still stored in selectionIndex.
                final int insertedIndex = this.adapter.listener.indexOf(mediaItem);
                this.mediaItem.selectionIndex = insertedIndex;
                if (insertedIndex >= 0) {
                    updateCheckState(true, insertedIndex);
                }
            }
            else {
                updateCheckState(false, -1);
                // The listener receives the raw adapter position, not shifted by the header;
                // selectionIndex is reset to -1 only after this call returns.
                this.adapter.listener.canSelect(this.mediaItem, this.getAdapterPosition());
                this.mediaItem.selectionIndex = -1;
            }
        }
    }
}
