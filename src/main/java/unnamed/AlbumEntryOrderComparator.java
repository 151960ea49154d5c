/*
 * Orders album entries by sort key, largest first, for the final sort in AlbumListLoader; e.g.
 * keys 7 and 3 compare as -1, so 7 comes first, and equal keys give 0. Both arguments must be
 * AlbumEntry instances.
 */
package unnamed;

import java.util.Comparator;

import jp.quatenex.linealbum.android.api.model.album.AlbumEntry;

final class AlbumEntryOrderComparator implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        final AlbumEntry entry = (AlbumEntry) obj;
        final AlbumEntry entry2 = (AlbumEntry) obj2;
        return (entry.getSortKey() > entry2.getSortKey()) ? -1 : ((entry.getSortKey() < entry2.getSortKey()) ? 1 : 0);
    }

    final AlbumListLoader owner;

    AlbumEntryOrderComparator(final AlbumListLoader albumlistloader) {
        owner = albumlistloader;
    }
}
