package jp.quatenex.gallery.android.media;

import android.util.LongSparseArray;

/**
 * A map from long keys to values, without boxing the keys.
 */
public class LongKeyMap<V> extends LongSparseArray<V> {

    public LongKeyMap() {
        super();
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }
}
