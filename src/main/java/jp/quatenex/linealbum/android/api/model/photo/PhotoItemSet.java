package jp.quatenex.linealbum.android.api.model.photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A set of album photos (e.g. the ones picked to save), in the order they were picked; a photo is
 * in it once (same photo id).
 */
public class PhotoItemSet implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<PhotoItemModel> items = new ArrayList<PhotoItemModel>();

    public boolean add(PhotoItemModel photo) {
        if (photo == null || contains(photo.photoId)) {
            return false;
        }
        return items.add(photo);
    }

    public void addAll(PhotoItemSet other) {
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
