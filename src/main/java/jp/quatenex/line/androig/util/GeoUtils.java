package jp.quatenex.line.androig.util;

import unnamed.MessageContent;

/**
 * Converts coordinates in degrees to the map point of location messages, which counts in
 * microdegrees (degrees times 1,000,000, rounded).
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    public static MessageContent toGeoPoint(double latitude, double longitude) {
        return new MessageContent((int) Math.round(latitude * 1e6), (int) Math.round(longitude * 1e6));
    }

    /** Same as {@link #toGeoPoint(double, double)}. */
    public static MessageContent toCoordinates(double latitude, double longitude) {
        return toGeoPoint(latitude, longitude);
    }
}
