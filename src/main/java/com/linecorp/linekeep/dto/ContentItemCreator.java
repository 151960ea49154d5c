/*
 * Rebuilds KeepContentItemDTO objects through the static KeepContentItemDTO.readFromParcel and
 * creates typed arrays, per Android's Parcelable.Creator contract.
 */
package com.linecorp.linekeep.dto;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentItemCreator implements Parcelable.Creator<KeepContentItemDTO> {
    ContentItemCreator() {
    }

    @Override
    public final KeepContentItemDTO createFromParcel(Parcel in) {
        return KeepContentItemDTO.readFromParcel(in);
    }

    @Override
    public final KeepContentItemDTO[] newArray(int size) {
        return new KeepContentItemDTO[size];
    }
}
