/*
 * Serves as KeepContentSourceDTO.CREATOR: rebuilds sources through the constructor that reads
 * clientId, mId, type and userName in write order, and creates typed arrays.
 */
package com.linecorp.linekeep.dto;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentSourceCreator implements Parcelable.Creator<KeepContentSourceDTO> {
    ContentSourceCreator() {
    }

    @Override
    public final KeepContentSourceDTO createFromParcel(Parcel in) {
        return new KeepContentSourceDTO(in);
    }

    @Override
    public final KeepContentSourceDTO[] newArray(int size) {
        return new KeepContentSourceDTO[size];
    }
}
