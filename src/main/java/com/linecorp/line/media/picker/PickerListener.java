/*
 * Contract for the album list side: finding a position by data id, attaching an album-list
 * observer, switching the source bucket, and release.
 */
package com.linecorp.line.media.picker;

import unnamed.AlbumListCallback;
import unnamed.BucketInfo;

public abstract interface PickerListener
{
    public abstract int findPositionById(long dataId);

    public abstract void setDataObserver(AlbumListCallback albumListCallback);

    public abstract void setDataSource(BucketInfo bucketInfo);

    public abstract void release();
}
