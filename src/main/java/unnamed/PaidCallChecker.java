package unnamed;

import java.util.Locale;

/**
 * Region checks of the call service and formatting of the coordinates it shows.
 */
public final class PaidCallChecker {

    /** Regions where spot (nearby business) calling is offered. */
    private static final String[] SPOT_REGIONS = {"JP"};

    private PaidCallChecker() {
    }

    public static boolean isSpotSupported(String region) {
        if (region == null) {
            return false;
        }
        for (String r : SPOT_REGIONS) {
            if (r.equalsIgnoreCase(region)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Coordinates given in millionths of a degree, as decimal degrees: (35681236, 139767125)
     * gives "35.681236, 139.767125".
     */
    public static String formatCoordinates(int latitudeE6, int longitudeE6) {
        return String.format(Locale.US, "%.6f, %.6f", latitudeE6 / 1e6, longitudeE6 / 1e6);
    }
}
