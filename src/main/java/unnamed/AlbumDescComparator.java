/*
 * Orders AlbumEntry objects by sort key, largest first: for keys 5 and 3, compare returns -1 and
 * puts 5 ahead. Any element that is not an AlbumEntry makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import jp.quatenex.linealbum.android.api.model.album.AlbumEntry;

final class AlbumDescComparator implements Comparator {
    final AlbumListScreen host;
    
    AlbumDescComparator(AlbumListScreen host) {
        this.host = host;
    }
    
    @Override
    public final int compare(Object objLeft, Object objRight) {
        AlbumEntry left = (AlbumEntry) objLeft;
        AlbumEntry right = (AlbumEntry) objRight;
        
        return left.getSortKey() > right.getSortKey() ? -1 : (left.getSortKey() < right.getSortKey() ? 1 : 0);
    }
}
