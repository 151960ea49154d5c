/*
 * Rebuilds ThemeItemInfo objects from a Parcel and allocates arrays of that type, as Android's
 * Parcelable unmarshalling requires.
 */
package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;

final class ThemeItemInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ThemeItemInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ThemeItemInfo[i];
    }
}
