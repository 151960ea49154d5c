/*
 * Rebuilds each SimpleContactDto through its Parcel constructor and supplies typed arrays of a
 * requested size, as Parcelable.Creator requires.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleContactDtoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new SimpleContactDto(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SimpleContactDto[i];
    }
}
