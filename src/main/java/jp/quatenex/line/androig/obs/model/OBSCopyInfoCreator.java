/*
 * Parcelable creator that rebuilds OBSCopyInfo through its Parcel constructor and allocates arrays
 * of it.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

class OBSCopyInfoCreator implements Parcelable.Creator<OBSCopyInfo> {
    OBSCopyInfoCreator() {
    }

    public OBSCopyInfo createFromParcel(Parcel source) {
        return new OBSCopyInfo(source);
    }

    public OBSCopyInfo[] newArray(int size) {
        return new OBSCopyInfo[size];
    }
}
