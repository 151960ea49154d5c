package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.location.LocationManager;

import java.util.Collections;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.ConnectivityUtils;
import unnamed.ShakeMatch;

/**
 * Holds the one shake session of the app: search() checks network and location, opens a session
 * and runs the searcher, which reports through the result listener set by the screen. The tree has
 * no server call that matches shakes, so a search ends with no matches.
 */
final class ShakeManager
{
    private static final ShakeManager INSTANCE = new ShakeManager();

    /** The open session, or null when none is open. */
    Session session;
    final Searcher searcher = new Searcher();
    private ShakeResultListener resultListener;

    static ShakeManager getInstance()
    {
        return INSTANCE;
    }

    final synchronized void setResultListener(ShakeResultListener listener)
    {
        resultListener = listener;
    }

    final synchronized void search(ShakeListAdapter callback)
    {
        if (!ConnectivityUtils.isConnected())
        {
            callback.onSearchError(new ShakeException(ShakeException.ErrorType.NO_NETWORK));
            return;
        }
        Context context = ApplicationHolder.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null
                || (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)))
        {
            callback.onSearchError(new ShakeException(ShakeException.ErrorType.LOCATION_PROVIDER_NOT_AVAILABLE));
            return;
        }
        if (session == null)
        {
            session = new Session(System.currentTimeMillis());
        }
        callback.onSearchStarted();
        searcher.start(this);
    }

    final synchronized void cancelSearch()
    {
        searcher.stop();
    }

    final synchronized void closeSession()
    {
        session = null;
    }

    /** Stops any search and forgets the session and the listener. */
    final synchronized void reset()
    {
        searcher.stop();
        session = null;
        resultListener = null;
    }

    final synchronized ShakeResultListener getResultListener()
    {
        return resultListener;
    }

    /** One shake session: when it was opened. */
    static final class Session
    {
        final long openedAt;

        Session(long openedAt)
        {
            this.openedAt = openedAt;
        }
    }

    /** Runs one search at a time and reports status, matches and the end to the listener. */
    static final class Searcher
    {
        private boolean running;

        final synchronized void start(ShakeManager manager)
        {
            running = true;
            ShakeResultListener listener = manager.getResultListener();
            if (listener == null)
            {
                return;
            }
            listener.onStatusChanged(true);
            listener.onMatchesFound(Collections.<ShakeMatch>emptyList(), Collections.<ShakeMatch>emptyList());
            running = false;
            listener.onStatusChanged(false);
            listener.onFinished(true);
        }

        final synchronized void stop()
        {
            running = false;
        }

        final synchronized boolean isRunning()
        {
            return running;
        }
    }
}
