/*
 * Adapts AlbumDetailActivity.comparePhotos to Comparator, so photos can be sorted by the menu type
 * given at construction, such as TAKEN or ADDED.
 */
package jp.quatenex.linealbum.android.activity.album;

import java.util.Comparator;

import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumMenuType;

final class PhotoSortComparator
    implements Comparator
{
    PhotoSortComparator(AlbumMenuType menuType)
    {
        sortType = menuType;
    }

    public final int compare(Object first, Object second)
    {
        return AlbumDetailActivity.comparePhotos((PhotoItemModel)first, (PhotoItemModel)second, sortType);
    }

    final AlbumMenuType sortType;
}
