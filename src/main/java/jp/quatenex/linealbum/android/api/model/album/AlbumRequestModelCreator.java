/*
 * Android calls this when unparceling an AlbumRequestModel; the model's own Parcel constructor
 * reads the fields, in the order the model writes them.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a AlbumRequestModel from a Parcel.
 */
final class AlbumRequestModelCreator implements Parcelable.Creator<AlbumRequestModel>
{
    @Override
    public final AlbumRequestModel createFromParcel(Parcel parcel)
    {
        return new AlbumRequestModel(parcel);
    }

    @Override
    public final AlbumRequestModel[] newArray(int size)
    {
        // Only allocates a null-filled array of the requested length.
        return new AlbumRequestModel[size];
    }
}
