package jp.quatenex.linecafe.android.api.model.post;

import jp.quatenex.line.androig.model.Location;

/**
 * The place attached to a post being written (coordinates in degrees). useName tells whether its name (rather than the
 * address) is shown.
 */
public class LocationModel {

    public Double latitude;
    public Double longitude;
    public String address;
    public String name;
    public boolean hasName;
    public boolean useName = true;

    public static LocationModel fromLocation(Location location) {
        if (location == null) {
            return null;
        }
        LocationModel model = new LocationModel();
        model.name = location.name;
        model.address = location.address;
        model.hasName = location.name != null && location.name.length() > 0;
        model.useName = model.hasName;
        if (location.point != null) {
            // the point is in micro-degrees
            model.latitude = Double.valueOf(location.point.latitude / 1E6);
            model.longitude = Double.valueOf(location.point.longitude / 1E6);
        }
        return model;
    }
}
