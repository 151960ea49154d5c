/*
 * Carries three flags about which kinds of items a list holds, so they can be passed in a Bundle
 * as a Parcelable. Both the reading constructor and writeToParcel use the order failed-or-expired,
 * pending, normal, and that order must stay the same in both.
 */
package com.linecorp.linekeep.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

public class KeepMainMoreMenuDialogFragment$ItemsStatus implements Parcelable {
    public static final Parcelable.Creator<KeepMainMoreMenuDialogFragment$ItemsStatus> CREATOR = new ItemsStatusCreator();
    public boolean hasFailedOrExpiredItem = false;
    public boolean hasPendingItem = false;
    public boolean hasNormalItem = false;

    /**
     * Package-visible path to the private parcel constructor for the creator; the byte argument is
     * unused.
     */
    KeepMainMoreMenuDialogFragment$ItemsStatus(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * All three flags default to false, which disables most items in the more menu.
     */
    public KeepMainMoreMenuDialogFragment$ItemsStatus() {}

    private KeepMainMoreMenuDialogFragment$ItemsStatus(Parcel parcel) {
        boolean[] arr = new boolean[3];
        parcel.readBooleanArray(arr);
        this.hasFailedOrExpiredItem = arr[0];
        this.hasPendingItem = arr[1];
        this.hasNormalItem = arr[2];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{this.hasFailedOrExpiredItem, this.hasPendingItem, this.hasNormalItem});
    }
}
