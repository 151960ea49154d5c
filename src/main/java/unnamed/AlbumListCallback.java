/*
 * Receives either the loaded album bucket list or a signal that loading failed.
 */
package unnamed;

import java.util.List;

public interface AlbumListCallback {
    void onAlbumsLoaded(List<BucketInfo> list);

    void onAlbumsCleared();
}
