/*
 * Recreates a ThemeMetaInfoMap from a Parcel through its Parcel constructor, and supplies typed
 * arrays of nulls when the Parcel reads several.
 */
package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

final class ThemeMetaInfoMapCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ThemeMetaInfoMap(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ThemeMetaInfoMap[size];
    }
}
