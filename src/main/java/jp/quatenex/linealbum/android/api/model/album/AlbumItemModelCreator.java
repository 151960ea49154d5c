/*
 * Android calls this when unparceling an AlbumItemModel; the model's Parcel constructor does the
 * reading, so its read order must follow what the model writes.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a AlbumItemModel from a Parcel.
 */
final class AlbumItemModelCreator implements Parcelable.Creator<AlbumItemModel>
{
    @Override
    public final AlbumItemModel createFromParcel(Parcel parcel)
    {
        return new AlbumItemModel(parcel);
    }

    @Override
    public final AlbumItemModel[] newArray(int size)
    {
        // Only allocates an array of the requested length with every slot null, as
        // Parcelable.Creator requires.
        return new AlbumItemModel[size];
    }
}
