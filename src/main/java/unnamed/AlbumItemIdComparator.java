/*
 * Orders album items by album ID, highest first; e.g. IDs 12 and 40 return 1, putting 40 ahead.
 * Both arguments must be AlbumItemModel instances.
 */
package unnamed;

import java.util.Comparator;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

final class AlbumItemIdComparator implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        final AlbumItemModel albumItemModel = (AlbumItemModel)obj;
        final AlbumItemModel albumItemModel2 = (AlbumItemModel) obj2;
        return (albumItemModel.albumId > albumItemModel2.albumId) ? -1 : ((albumItemModel.albumId < albumItemModel2.albumId) ? 1 : 0);
    }
}
