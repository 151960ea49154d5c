/*
 * Recreates MyThemeProduct objects from a Parcel for Android's Parcelable mechanism; the
 * MyThemeProduct(Parcel) constructor must read fields in the order they were written.
 */
package jp.quatenex.line.androig.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyThemeProductCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new MyThemeProduct(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MyThemeProduct[size];
    }
}
