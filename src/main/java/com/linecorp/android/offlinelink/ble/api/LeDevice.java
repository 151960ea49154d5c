/*
 * Parcelable identity of a remote device holding only its address string. Equality and hashing use
 * the address, so instances work as keys in the device sets of LeClient.
 */
package com.linecorp.android.offlinelink.ble.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A remote BLE device as the service and its clients name it: by its Bluetooth address.
 * Two devices are equal when their addresses are.
 */
public final class LeDevice implements Parcelable
{
    public static final Parcelable.Creator<LeDevice> CREATOR = new Parcelable.Creator<LeDevice>()
    {
        public LeDevice createFromParcel(Parcel in)
        {
            // Reads back the one string that writeToParcel writes; a null address comes back as
            // null.
            return new LeDevice(in.readString());
        }

        public LeDevice[] newArray(int size)
        {
            return new LeDevice[size];
        }
    };

    private final String address;

    public LeDevice(String address)
    {
        this.address = address;
    }

    public final String getAddress()
    {
        return address;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(address);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeDevice)) {
            return false;
        }
        String other = ((LeDevice) o).address;
        // Two devices with null addresses are equal; the comparison is case-sensitive, so
        // addresses differing only in letter case are different devices.
        return address == null ? other == null : address.equals(other);
    }

    @Override
    public int hashCode()
    {
        // A null address hashes to 0, which keeps hashing consistent with equals treating two
        // nulls as equal.
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "LeDevice{" + address + "}";
    }
}
