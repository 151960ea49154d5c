/*
 * Parcelable creator that rebuilds RTSResult through its Parcel constructor and allocates arrays
 * of it.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

class RTSResultCreator implements Parcelable.Creator<RTSResult> {
    RTSResultCreator() {
    }

    public RTSResult createFromParcel(Parcel source) {
        return new RTSResult(source);
    }

    public RTSResult[] newArray(int size) {
        return new RTSResult[size];
    }
}
