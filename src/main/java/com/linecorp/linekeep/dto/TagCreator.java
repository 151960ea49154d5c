/*
 * Serves as KeepTagDTO.CREATOR, rebuilding tags through the KeepTagDTO Parcel constructor and
 * sizing typed arrays.
 */
package com.linecorp.linekeep.dto;

import android.os.Parcel;
import android.os.Parcelable;

final class TagCreator implements Parcelable.Creator<KeepTagDTO> {
    TagCreator() {
    }

    @Override
    public final KeepTagDTO createFromParcel(Parcel in) {
        return new KeepTagDTO(in);
    }

    @Override
    public final KeepTagDTO[] newArray(int size) {
        return new KeepTagDTO[size];
    }
}
