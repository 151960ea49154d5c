/*
 * Rebuilds KeepContentDTO objects through their Parcel constructor and creates typed arrays, per
 * Android's Parcelable.Creator contract.
 */
package com.linecorp.linekeep.dto;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentCreator implements Parcelable.Creator<KeepContentDTO> {
    ContentCreator() {
    }

    @Override
    public final KeepContentDTO createFromParcel(Parcel in) {
        return new KeepContentDTO(in);
    }

    @Override
    public final KeepContentDTO[] newArray(int size) {
        return new KeepContentDTO[size];
    }
}
