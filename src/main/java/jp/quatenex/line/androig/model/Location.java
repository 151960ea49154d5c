/*
 * Carries a place's name, address, phone and point, and can be sent through a Parcel.
 * writeToParcel writes the three strings and then the point's latitude and longitude, and the
 * Parcel constructor reads them back in that same order, so any change to one side must be made to
 * the other. LocationCreator supplies instances through CREATOR.
 */
package jp.quatenex.line.androig.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageContent;

/**
 * Value object for a location.
 *
 */
public class Location implements Parcelable {
    public final String name;
    public final String address;
    public final String phone;
    public final MessageContent point;

    public Location(String name, String address, String phone, int lat, int lng) {
        this(name, address, phone, new MessageContent(lat, lng));
    }

    public Location(String name, String address, String phone, MessageContent point) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.point = point;
    }

    public Location(MessageContent point) {
        // The text fields stay null here, and toString prints each of them as "null".
        this(null, null, null, point);
    }

    Location(Parcel in) {
        name = in.readString();
        address = in.readString();
        phone = in.readString();
        // Java evaluates arguments left to right, so the first int read becomes the latitude,
        // matching the write order.
        point = new MessageContent(in.readInt(), in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeInt(point.latitude);
        dest.writeInt(point.longitude);
    }

    public static final Parcelable.Creator<Location> CREATOR = new LocationCreator();

    @Override
    public String toString() {
        return "name=" + name
                + " address=" + address
                + " phone=" + phone
                + " point=" + point;
    }
}
