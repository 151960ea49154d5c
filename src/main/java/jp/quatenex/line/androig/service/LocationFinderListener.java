package jp.quatenex.line.androig.service;

import android.location.Location;

/**
 * The outcome of a location lookup: a location, a timeout, or no usable provider.
 */
public interface LocationFinderListener {

    void onLocationFound(Location location);

    void onLocationTimeout();

    void onProviderUnavailable();
}
