package jp.quatenex.gallery.android.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered set of media items (no item twice, see MediaItem.equals), e.g. the items picked for an
 * album.
 */
public class MediaSet implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<MediaSet> CREATOR = new Parcelable.Creator<MediaSet>() {
        @Override
        public MediaSet createFromParcel(Parcel in) {
            MediaSet set = new MediaSet();
            in.readTypedList(set.items, MediaItem.CREATOR);
            return set;
        }

        @Override
        public MediaSet[] newArray(int size) {
            return new MediaSet[size];
        }
    };

    private final ArrayList<MediaItem> items = new ArrayList<MediaItem>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    /** Adds the item unless it is already in; true when added. */
    public boolean add(MediaItem item) {
        if (item == null || items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    public void addAll(Collection<? extends MediaItem> list) {
        if (list == null) {
            return;
        }
        for (MediaItem item : list) {
            add(item);
        }
    }

    public boolean remove(MediaItem item) {
        return items.remove(item);
    }

    /** Removes the items with this media store id. */
    public boolean removeById(Long id) {
        if (id == null) {
            return false;
        }
        boolean removed = false;
        for (Iterator<MediaItem> it = items.iterator(); it.hasNext();) {
            if (it.next().id == id.longValue()) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** The item picked from a chat message with this id; null when none. */
    public MediaItem getItem(long messageId) {
        for (MediaItem item : items) {
            if (item.messageId == messageId) {
                return item;
            }
        }
        return null;
    }

    /**
     * The item at this position in the set; null when out of range. (An int argument selects
     * this overload; a long one looks up a chat message id.)
     */
    public MediaItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public boolean contains(MediaItem item) {
        return items.contains(item);
    }

    public MediaItem get(int index) {
        return items.get(index);
    }

    public int indexOf(MediaItem item) {
        return items.indexOf(item);
    }

    public int size() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
    }

    /** The items themselves (changes go through to the set). */
    public ArrayList<MediaItem> getItems() {
        return items;
    }
}
