/*
 * Parcelable creator that rebuilds an OBSRequestParamsBuilder from a Parcel through its Parcel
 * constructor and allocates typed arrays for Android's parcelling.
 */
package jp.quatenex.line.androig.obs.net;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestParamsCreator implements Parcelable.Creator<OBSRequestParamsBuilder> {
    RequestParamsCreator() {
    }

    @Override
    public final OBSRequestParamsBuilder createFromParcel(Parcel source) {
        return new OBSRequestParamsBuilder(source);
    }

    @Override
    public final OBSRequestParamsBuilder[] newArray(int size) {
        return new OBSRequestParamsBuilder[size];
    }
}
