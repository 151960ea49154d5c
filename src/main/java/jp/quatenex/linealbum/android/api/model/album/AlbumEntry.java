package jp.quatenex.linealbum.android.api.model.album;

/**
 * An entry of the album list: sorted by its time, newest first.
 */
public interface AlbumEntry {

    /** The time the entry is sorted by. */
    long getSortTime();

    /** Whether this is a placeholder standing for no album. */
    boolean isEmpty();

    /** The key the list is sorted by (the sort time). */
    default long getSortKey() {
        return getSortTime();
    }
}
