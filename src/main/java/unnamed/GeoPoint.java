/*
 * Immutable latitude/longitude pair with an accuracy flag. The constructor replaces any coordinate
 * pair outside ±90/±180, or containing NaN, with 360/360 and flag false, so every such point
 * equals INVALID. isInvalid checks for that value or for null. equals and hashCode both use the
 * same three fields, compared by exact bit value.
 */
package unnamed;

import java.io.Serializable;

public final class GeoPoint implements Serializable {

    /**
     * This goes through the constructor's else branch, because 360 is outside both ranges, and so
     * ends up with exactly the values any rejected point gets.
     */
    public static final GeoPoint INVALID = new GeoPoint(360D, 360D, false);
    public final double latitude;
    public final double longitude;
    public final boolean highAccuracy;

    public GeoPoint(double d, double d1, boolean flag) {
        if (-90D <= d && d <= 90D && -180D <= d1 && d1 <= 180D) {
            latitude = d;
            longitude = d1;
            highAccuracy = flag;
            return;
        } else {
            // Out-of-range (or NaN) coordinates fall back to the invalid marker values.
            longitude = 360D;
            latitude = 360D;
            highAccuracy = false;
            return;
        }
    }

    public static boolean isInvalid(GeoPoint geopoint) {
        return geopoint == null || INVALID.equals(geopoint);
    }

    public final boolean equals(Object obj) {
        boolean flag = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            obj = (GeoPoint) obj;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // agrees with the doubleToLongBits hashing below.
            if (Double.compare(((GeoPoint) (obj)).latitude, latitude) != 0) {
                return false;
            }
            if (Double.compare(((GeoPoint) (obj)).longitude, longitude) != 0) {
                return false;
            }
            if (highAccuracy != ((GeoPoint) (obj)).highAccuracy) {
                return false;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    public final int hashCode() {
        long l = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XOR of its high and low halves, the same mixing
        // Double.hashCode uses.
        int i = (int)(l ^ l >>> 32);
        l = Double.doubleToLongBits(longitude);
        return (highAccuracy ? 1 : 0) + (i * 31 + (int)(l ^ l >>> 32)) * 31;
    }

    public final String toString() {
        return super.toString();
    }
}
