package jp.quatenex.line.androig.activity.location;

import android.content.Context;

import jp.quatenex.line.androig.service.LocationFinderListener;
import jp.quatenex.line.androig.service.LocationRequester;

/**
 * Gives a one-shot location request whose outcome goes to callback once started.
 */
public final class LocationRequesterFactory
{
    private LocationRequesterFactory()
    {
    }

    public static LocationRequester create(Context context, LocationFinderListener callback)
    {
        return new DeviceLocationFinder(context, callback);
    }
}
