/*
 * Parcelable creator that rebuilds a GroupFormParcelable from a parcel and allocates arrays of
 * that type for the framework.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Parcel;

final class GroupFormParcelableCreator implements android.os.Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new GroupFormParcelable(parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return new GroupFormParcelable[size];
    }
}
