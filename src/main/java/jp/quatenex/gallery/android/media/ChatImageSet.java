/*
 * Keeps an ordered list of chat images in which add allows one entry per non-null serverMsgId.
 * Remove and contains match on that id, and getItems hands out the list itself, so changes made
 * through it skip the duplicate check.
 */
package jp.quatenex.gallery.android.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Chat images, e.g. the ones picked in the chat photo viewer. An image is in the set once (same
 * server message id).
 */
public class ChatImageSet implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<ChatImageItem> items = new ArrayList<ChatImageItem>();

    public boolean add(ChatImageItem item) {
        // contains(null) is false, so an item with a null serverMsgId is always added, even when
        // the same object is already in the list.
        if (item == null || contains(item.serverMsgId)) {
            return false;
        }
        return items.add(item);
    }

    public boolean remove(ChatImageItem item) {
        if (item == null) {
            return false;
        }
        boolean removed = false;
        // Scans the whole list instead of stopping at the first match, so every entry that is the
        // same object or has the same id is removed.
        for (Iterator<ChatImageItem> it = items.iterator(); it.hasNext();) {
            ChatImageItem i = it.next();
            if (i == item || (item.serverMsgId != null && item.serverMsgId.equals(i.serverMsgId))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public boolean contains(String serverMsgId) {
        if (serverMsgId == null) {
            return false;
        }
        for (ChatImageItem i : items) {
            if (serverMsgId.equals(i.serverMsgId)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    /** The items themselves (changes go through to the set). */
    public List<ChatImageItem> getItems() {
        return items;
    }
}
