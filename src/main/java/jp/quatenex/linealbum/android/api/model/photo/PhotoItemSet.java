/*
 * An ordered set of album photos backed by an ArrayList, where add keeps each photo id unique and
 * every lookup scans the list linearly. It is parcelled as a typed list through
 * PhotoItemModel.CREATOR. getItems hands out the backing list itself, so anything added through it
 * skips the id check.
 */
package jp.quatenex.linealbum.android.api.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A set of album photos (e.g. the ones picked to save), in the order they were picked; a photo is
 * in it once (same photo id).
 */
public class PhotoItemSet implements Parcelable {

    public static final Parcelable.Creator<PhotoItemSet> CREATOR = new Parcelable.Creator<PhotoItemSet>() {
        @Override
        public PhotoItemSet createFromParcel(Parcel in) {
            PhotoItemSet set = new PhotoItemSet();
            // Reads back exactly the list that writeTypedList wrote.
            in.readTypedList(set.items, PhotoItemModel.CREATOR);
            return set;
        }

        @Override
        public PhotoItemSet[] newArray(int size) {
            return new PhotoItemSet[size];
        }
    };

    private final ArrayList<PhotoItemModel> items = new ArrayList<PhotoItemModel>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    public boolean add(PhotoItemModel photo) {
        // Null, or a photo whose id is already present, is refused with false; adding photo 5
        // twice leaves a count of 1.
        if (photo == null || contains(photo.photoId)) {
            return false;
        }
        return items.add(photo);
    }

    public void addAll(PhotoItemSet other) {
        // Adding a set to itself does nothing.
        if (other == null || other == this) {
            return;
        }
        for (PhotoItemModel photo : other.items) {
            add(photo);
        }
    }

    public boolean remove(PhotoItemModel photo) {
        if (photo == null) {
            return false;
        }
        boolean removed = false;
        // Matches by photo id rather than identity, and the iterator's remove drops every entry
        // with that id.
        for (Iterator<PhotoItemModel> it = items.iterator(); it.hasNext();) {
            if (it.next().photoId == photo.photoId) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public boolean contains(long photoId) {
        for (PhotoItemModel photo : items) {
            if (photo.photoId == photoId) {
                return true;
            }
        }
        return false;
    }

    public int getCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    /** The photos themselves (changes go through to the set). */
    public ArrayList<PhotoItemModel> getItems() {
        return items;
    }
}
