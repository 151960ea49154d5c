/*
 * Rebuilds ThemeMetaInfo values on the receiving side of a Parcel, so its Parcel constructor must
 * read fields in the order they were written.
 */
package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ThemeMetaLoader$ThemeMetaInfo, reading through its Parcel constructor.
 */
final class ThemeMetaInfoCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ThemeMetaLoader$ThemeMetaInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Elements start as null; the Parcel fills them as it reads each entry.
        return new ThemeMetaLoader$ThemeMetaInfo[size];
    }
}
