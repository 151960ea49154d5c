package jp.quatenex.line.androig.activity.location;

import android.content.Context;

import jp.quatenex.line.androig.service.LocationFinder;
import jp.quatenex.line.androig.service.LocationStatusListener;

/**
 * Gives the location finder of the device; statusListener (may be null) hears provider switches.
 */
public final class LocationFinderFactory
{
    private LocationFinderFactory()
    {
    }

    public static LocationFinder create(Context context, LocationStatusListener statusListener)
    {
        return new DeviceLocationFinder(context, statusListener);
    }
}
