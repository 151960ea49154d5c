/*
 * Supplies one detail fragment per page of the image pager, in one of two modes. With no list set,
 * page positions map onto picker items offset by firstPosition. After setMediaItems, pages come
 * from the given list. resetWithCount returns the adapter to picker mode. Only these two calls set
 * the page count that getCount returns.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.gallery.android.media.MediaItem;

import com.linecorp.line.media.picker.PickerItemCallbacks;

public final class MediaImageDetailPagerAdapter extends FragmentStatePagerAdapter {
    private final PickerItemCallbacks pickerDelegate;
    private final List<MediaItem> mediaItems = new ArrayList<MediaItem>();
    /**
     * Page count. It stays zero until resetWithCount or setMediaItems is called.
     */
    private int itemCount;
    /** Picker position of the first page while pages come from the picker (no list set). */
    private int firstPosition;

    public MediaImageDetailPagerAdapter(FragmentManager fm, PickerItemCallbacks pickerDelegate) {
        super(fm);
        this.pickerDelegate = pickerDelegate;
    }

    public final MediaItem getMediaItem(int position) {
        // An empty list means picker mode. For example, with firstPosition 10, page 3 reads picker
        // item 13.
        return mediaItems.isEmpty() ? pickerDelegate.getItemAt(firstPosition + position) :
                pickerDelegate.toggleSelection(mediaItems.get(position));
    }

    @Override
    public final Fragment getItem(int position) {
        final MediaItem mediaItem = getMediaItem(position);
        if (mediaItem == null) {
            // A null item is rejected here, so every page that is created has a media item.
            throw new IllegalStateException("MediaItem is null");
        }
        return MediaImageDetailEndFragment.newInstance(mediaItem);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages after
        // notifyDataSetChanged, because a reset can change what each position shows.
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        return itemCount;
    }

    public final void resetWithCount(int count) {
        itemCount = count;
        // Clearing the list puts the adapter back into picker mode.
        mediaItems.clear();
    }

    /** Pages taken from the picker start at its item firstPosition. */
    public final void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public final void setMediaItems(List<MediaItem> items) {
        mediaItems.clear();
        mediaItems.addAll(items);
        // An empty list gives zero pages and leaves the adapter in picker mode.
        itemCount = items.size();
    }
}
