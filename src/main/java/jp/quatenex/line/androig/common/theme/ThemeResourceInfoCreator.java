/*
 * Rebuilds ThemeItemInfo.ResourceInfo objects from a Parcel and allocates arrays of that nested
 * type for Android's Parcelable unmarshalling.
 */
package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

final class ThemeResourceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ThemeItemInfo.ResourceInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ThemeItemInfo.ResourceInfo[i];
    }
}
