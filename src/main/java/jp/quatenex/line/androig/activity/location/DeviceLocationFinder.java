/*
 * Runs one location lookup at a time. startLookup ends any running lookup, picks a provider, asks
 * for a single update and arms a timeout on a handler of the same looper. Whichever comes first,
 * update or timeout, calls stop and then reports to the listener it captured, so the other can no
 * longer fire. current holds the running lookup's listener and is null between lookups. start
 * reports to the listener given to the requester constructor; requestLocation reports to the one
 * passed in.
 */
package jp.quatenex.line.androig.activity.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import jp.quatenex.line.androig.service.LocationFinder;
import jp.quatenex.line.androig.service.LocationFinderListener;
import jp.quatenex.line.androig.service.LocationRequester;
import jp.quatenex.line.androig.service.LocationStatusListener;

/**
 * One location lookup at a time through the system LocationManager: a single update from the
 * network provider, else GPS. A missing permission or no enabled provider reports
 * onProviderUnavailable; no fix within the timeout reports onLocationTimeout. Provider switches
 * go to the status listener when there is one.
 */
final class DeviceLocationFinder implements LocationFinder, LocationRequester
{
    /**
     * Thirty seconds in milliseconds; setTimeout replaces it for later lookups.
     */
    private static final long DEFAULT_TIMEOUT = 30000L;

    private final Context context;
    private final LocationStatusListener statusListener;
    private LocationFinderListener defaultListener;
    private LocationManager locationManager;
    private long timeoutMillis = DEFAULT_TIMEOUT;
    private Handler handler;
    private LocationFinderListener current;
    /**
     * Reads current before stop clears it, then reports after the lookup state is reset, so the
     * listener may start a new lookup.
     */
    private final Runnable timeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            LocationFinderListener listener = current;
            stop();
            if (listener != null)
            {
                listener.onLocationTimeout();
            }
        }
    };
    private final LocationListener updates = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location)
        {
            // The update is single, so it ends the lookup; stop also removes the timeout, so
            // onLocationTimeout can't follow a found location.
            LocationFinderListener listener = current;
            stop();
            if (listener != null)
            {
                listener.onLocationFound(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }

        @Override
        public void onProviderEnabled(String provider)
        {
            if (statusListener != null)
            {
                statusListener.onLocationStatusChanged(true);
            }
        }

        @Override
        public void onProviderDisabled(String provider)
        {
            if (statusListener != null)
            {
                statusListener.onLocationStatusChanged(false);
            }
        }
    };

    DeviceLocationFinder(Context context, LocationStatusListener statusListener)
    {
        // Keeps the application context when there is one, else the context given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.statusListener = statusListener;
    }

    /** A requester: start() reports to this listener. */
    DeviceLocationFinder(Context context, LocationFinderListener listener)
    {
        // The cast selects the status-listener constructor rather than this one.
        this(context, (LocationStatusListener) null);
        this.defaultListener = listener;
    }

    @Override
    public final void initialize()
    {
        if (locationManager == null)
        {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    @Override
    public final void setTimeout(long timeoutMillis)
    {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void start(Looper looper)
    {
        // A null looper means the main looper, where the update and timeout callbacks then run.
        startLookup(defaultListener, looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public final void requestLocation(LocationFinderListener listener)
    {
        // On a thread without a looper, the callbacks go to the main thread.
        startLookup(listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    private synchronized void startLookup(LocationFinderListener listener, Looper looper)
    {
        // Ends any earlier lookup first; its listener gets no report.
        stop();
        initialize();
        String provider = null;
        if (locationManager != null)
        {
            // Network is tried before GPS. With both disabled, or no LocationManager, the listener
            // hears onProviderUnavailable.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null)
        {
            if (listener != null)
            {
                listener.onProviderUnavailable();
            }
            return;
        }
        // Set before the request so an update arriving at once finds its listener.
        current = listener;
        // The timeout runs on the same looper as the update, so both callbacks come on one thread.
        handler = new Handler(looper);
        try
        {
            locationManager.requestSingleUpdate(provider, updates, looper);
        }
        catch (SecurityException e)
        {
            // Thrown without location permission: the lookup is cleared, reported as unavailable,
            // and no timeout is armed.
            current = null;
            if (listener != null)
            {
                listener.onProviderUnavailable();
            }
            return;
        }
        // Posted only after the request succeeds. timeoutMillis is read here, so a later
        // setTimeout affects only the next lookup.
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    @Override
    public final synchronized void stop()
    {
        // Once current is cleared, a callback already queued finds no listener and reports
        // nothing.
        current = null;
        if (handler != null)
        {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (locationManager != null)
        {
            locationManager.removeUpdates(updates);
        }
    }

    @Override
    public final void cancel()
    {
        stop();
    }
}
