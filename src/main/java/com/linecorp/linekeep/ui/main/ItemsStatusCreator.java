package com.linecorp.linekeep.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for the more-menu item flags, rebuilding them through their Parcel
 * constructor.
 */
final class ItemsStatusCreator implements Parcelable.Creator<KeepMainMoreMenuDialogFragment$ItemsStatus> {
    @Override
    public final KeepMainMoreMenuDialogFragment$ItemsStatus createFromParcel(Parcel in) {
        return new KeepMainMoreMenuDialogFragment$ItemsStatus(in, (byte) 0);
    }

    @Override
    public final KeepMainMoreMenuDialogFragment$ItemsStatus[] newArray(int size) {
        return new KeepMainMoreMenuDialogFragment$ItemsStatus[size];
    }
}
