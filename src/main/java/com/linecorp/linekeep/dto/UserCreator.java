package com.linecorp.linekeep.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for KeepUserDTO, rebuilding it through its Parcel constructor.
 */
final class UserCreator implements Parcelable.Creator<KeepUserDTO> {
    UserCreator() {
    }

    @Override
    public final KeepUserDTO createFromParcel(Parcel in) {
        return new KeepUserDTO(in);
    }

    @Override
    public final KeepUserDTO[] newArray(int size) {
        return new KeepUserDTO[size];
    }
}
