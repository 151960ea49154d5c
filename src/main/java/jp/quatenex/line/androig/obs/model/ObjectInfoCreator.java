/*
 * Parcelable creator that rebuilds ObjectInfo through its Parcel constructor and allocates arrays
 * of it.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

class ObjectInfoCreator implements Parcelable.Creator<ObjectInfo> {
    ObjectInfoCreator() {
    }

    public ObjectInfo createFromParcel(Parcel source) {
        return new ObjectInfo(source);
    }

    public ObjectInfo[] newArray(int size) {
        return new ObjectInfo[size];
    }
}
