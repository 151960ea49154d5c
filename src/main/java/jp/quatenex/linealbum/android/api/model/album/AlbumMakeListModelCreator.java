/*
 * Android calls this when unparceling an AlbumMakeListModel; the Creator itself builds an empty
 * model and fills its item list.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a AlbumMakeListModel from a Parcel.
 */
final class AlbumMakeListModelCreator implements Parcelable.Creator<AlbumMakeListModel>
{
    @Override
    public final AlbumMakeListModel createFromParcel(Parcel parcel)
    {
        // writeToParcel writes the items only.
        AlbumMakeListModel model = new AlbumMakeListModel();
        // readTypedList appends to model.items in place, reading each element with
        // AlbumItemModel.CREATOR, in the order the items were written.
        parcel.readTypedList(model.items, AlbumItemModel.CREATOR);
        return model;
    }

    @Override
    public final AlbumMakeListModel[] newArray(int size)
    {
        return new AlbumMakeListModel[size];
    }
}
