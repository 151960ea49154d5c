/*
 * Package-private base of PickerControl and PickerItemCallbacks holding the MediaItem operations
 * both share: lookup by position and by item, emptiness, selection gating and toggling, thumbnail
 * binding and sending an item. Because both interfaces extend it, one object implementing both
 * supplies a single implementation of these methods.
 */
package com.linecorp.line.media.picker;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.widget.ImageView;

import jp.quatenex.gallery.android.media.MediaItem;

abstract interface PickerDataSource
{
    public abstract void setSelectionEnabled(boolean enabled);

    public abstract boolean canSelect(MediaItem item, int index);

    public abstract MediaItem getItemAt(int position);

    public abstract void bindThumbnailView(ImageView imageView, MediaItem item, ImageLoadListener listener);

    public abstract void onItemSend(MediaItem item);

    public abstract int indexOf(MediaItem item);

    public abstract boolean isEmpty();

    public abstract MediaItem toggleSelection(MediaItem item);
}
