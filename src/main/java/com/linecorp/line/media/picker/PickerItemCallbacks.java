/*
 * Extends the shared data-source operations with per-item events for preview, selection,
 * deselection and loading with a filter type, plus a second thumbnail binder, a data-change
 * notification and clearing the selection. MediaPickerActivity hands out its controller as this
 * type.
 */
package com.linecorp.line.media.picker;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.widget.ImageView;

import jp.quatenex.gallery.android.media.MediaItem;

import unnamed.FilterType;

public abstract interface PickerItemCallbacks extends PickerDataSource
{
    public abstract void onItemPreview(MediaItem item);

    public abstract void bindThumbnail(ImageView imageView, MediaItem item, ImageLoadListener listener);

    public abstract void onItemSelected(MediaItem item);

    public abstract void onItemLoaded(MediaItem item, FilterType editType);

    public abstract void onItemDeselected(MediaItem item);

    public abstract void notifyDataChanged();

    public abstract void clearSelection();
}
