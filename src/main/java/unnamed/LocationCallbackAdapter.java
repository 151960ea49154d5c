package unnamed;

import android.location.Location;

import jp.quatenex.line.androig.service.LocationFinderListener;

/**
 * Passes a location lookup's outcome to the call module's LocationCallback: a found location as
 * latitude and longitude, a timeout or a missing provider as a failure.
 */
final class LocationCallbackAdapter implements LocationFinderListener {
    final CallServiceImpl service;
    private final LocationCallback callback;

    LocationCallbackAdapter(CallServiceImpl service, LocationCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onLocationFound(Location location) {
        if (location == null) {
            callback.onFailed();
            return;
        }
        callback.onLocation(location.getLatitude(), location.getLongitude());
    }

    @Override
    public final void onLocationTimeout() {
        callback.onFailed();
    }

    @Override
    public final void onProviderUnavailable() {
        callback.onFailed();
    }
}
