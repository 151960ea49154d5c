/*
 * Rebuilds ImageInfo values on the receiving side of a Parcel, so its Parcel constructor must read
 * fields in the order they were written.
 */
package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ThemeMetaLoader$ImageInfo, reading through its Parcel constructor.
 */
final class ImageInfoCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ThemeMetaLoader$ImageInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Elements start as null; the Parcel fills them as it reads each entry.
        return new ThemeMetaLoader$ImageInfo[size];
    }
}
