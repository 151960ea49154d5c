/*
 * Android calls this when unparceling an AlbumListModel; the model's Parcel constructor reads the
 * fields, in the same order the model writes them.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a AlbumListModel from a Parcel.
 */
final class AlbumListModelCreator implements Parcelable.Creator<AlbumListModel>
{
    @Override
    public final AlbumListModel createFromParcel(Parcel parcel)
    {
        return new AlbumListModel(parcel);
    }

    @Override
    public final AlbumListModel[] newArray(int size)
    {
        // Only allocates a null-filled array of the requested length.
        return new AlbumListModel[size];
    }
}
