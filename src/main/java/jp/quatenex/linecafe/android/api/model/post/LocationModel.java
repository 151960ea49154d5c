/*
 * Turns a stored place into the location of a post by scaling its micro-degree point to degrees.
 * It writes the place to a Parcel in one fixed field order and reads it back in the same order.
 * latitude and longitude stay null when the place had no point.
 */
package jp.quatenex.linecafe.android.api.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.line.androig.model.Location;

/**
 * The place attached to a post being written (coordinates in degrees). useName tells whether its name (rather than the
 * address) is shown.
 */
public class LocationModel implements Parcelable {

    public Double latitude;
    public Double longitude;
    public String address;
    public String name;
    public boolean hasName;
    /**
     * True for a model built directly; fromLocation replaces it with hasName.
     */
    public boolean useName = true;

    public static LocationModel fromLocation(Location location) {
        if (location == null) {
            return null;
        }
        LocationModel model = new LocationModel();
        model.name = location.name;
        model.address = location.address;
        model.hasName = location.name != null && location.name.length() > 0;
        // A place without a name falls back to showing its address.
        model.useName = model.hasName;
        // The point is optional; e.g. a stored latitude of 35681236 becomes 35.681236 degrees.
        if (location.point != null) {
            // the point is in micro-degrees
            model.latitude = Double.valueOf(location.point.latitude / 1E6);
            model.longitude = Double.valueOf(location.point.longitude / 1E6);
        }
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue keeps a null coordinate null; createFromParcel must read the fields back in
        // exactly this order.
        out.writeValue(latitude);
        out.writeValue(longitude);
        out.writeString(address);
        out.writeString(name);
        // The booleans are written as 1 or 0 and read back by comparing with 1.
        out.writeInt(hasName ? 1 : 0);
        out.writeInt(useName ? 1 : 0);
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            LocationModel model = new LocationModel();
            // readValue needs a class loader to rebuild the boxed Double, and it returns null for
            // a null that was written.
            model.latitude = (Double) in.readValue(Double.class.getClassLoader());
            model.longitude = (Double) in.readValue(Double.class.getClassLoader());
            model.address = in.readString();
            model.name = in.readString();
            model.hasName = in.readInt() == 1;
            model.useName = in.readInt() == 1;
            return model;
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };
}
