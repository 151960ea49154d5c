/*
 * Parcelable creator that rebuilds OBSCopyResult through its Parcel constructor and allocates
 * arrays of it.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

class OBSCopyResultCreator implements Parcelable.Creator<OBSCopyResult> {
    OBSCopyResultCreator() {
    }

    public OBSCopyResult createFromParcel(Parcel source) {
        return new OBSCopyResult(source);
    }

    public OBSCopyResult[] newArray(int size) {
        return new OBSCopyResult[size];
    }
}
