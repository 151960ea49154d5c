package jp.quatenex.linecafe.android.activity.post;

import android.net.Uri;

import java.util.List;

/**
 * Kinds of media a post can attach, each with the place the screen that asked for media is told
 * the picked items: the gallery selection (images) and the system picker (videos). A screen sets
 * its callback while it waits and clears it when it goes away.
 */
public enum MediaCategory {
    IMAGE(MediaPickerType.IMAGE),
    VIDEO(MediaPickerType.VIDEO);

    /** Told the items picked for a category. */
    public interface Callback {
        void onMediaPicked(MediaCategory category, List<Uri> uris);
    }

    /** Where the callback of one way of picking is kept. */
    public static final class Slot {
        private final MediaCategory category;
        private Callback callback;

        Slot(MediaCategory category) {
            this.category = category;
        }

        public synchronized void setCallback(Callback callback) {
            this.callback = callback;
        }

        public synchronized Callback getCallback() {
            return callback;
        }

        /** Passes the picked items to the callback set, if any; true when one took them. */
        public boolean deliver(List<Uri> uris) {
            Callback c = getCallback();
            if (c == null) {
                return false;
            }
            c.onMediaPicked(category, uris);
            return true;
        }
    }

    private final MediaPickerType pickerType;
    private final Slot selection;
    private final Slot picker;

    MediaCategory(MediaPickerType pickerType) {
        this.pickerType = pickerType;
        this.selection = new Slot(this);
        this.picker = new Slot(this);
    }

    public MediaPickerType getPickerType() {
        return pickerType;
    }

    /** Items picked in the app's gallery. */
    public Slot getSelection() {
        return selection;
    }

    /** Items picked in another app's picker. */
    public Slot getPicker() {
        return picker;
    }
}
