package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.Callback2;
import unnamed.ConnectivityUtils;
import unnamed.Contact3;
import unnamed.Location2;
import unnamed.ProximityMatchCandidates;
import unnamed.ServiceGateway;
import unnamed.ServiceLocator;
import unnamed.ShakeMatch;

/**
 * Holds the one shake session of the app: search() checks network and location, opens a session
 * and runs the searcher, which reports through the result listener set by the screen. The session
 * is a proximity match on the server (opened with the device's last known location, closed with
 * the session); the searcher asks it for the people shaking at the same time.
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
        searcher.start(this, callback);
    }

    final synchronized void cancelSearch()
    {
        searcher.stop();
    }

    final synchronized void closeSession()
    {
        if (session != null && session.matchId != null)
        {
            ServiceLocator.getNormal().closeProximityMatch(session.matchId);
        }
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

    /** One shake session: when it was opened, and its match on the server once opened there. */
    static final class Session
    {
        final long openedAt;
        String matchId;

        Session(long openedAt)
        {
            this.openedAt = openedAt;
        }
    }

    /** The session's match on the server, opened on the first search of the session. */
    final String openMatch() throws Exception
    {
        Session current;
        synchronized (this)
        {
            current = session;
        }
        if (current == null)
        {
            throw new ShakeException(ShakeException.ErrorType.SERVER_ERROR);
        }
        if (current.matchId == null)
        {
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicReference<Object> result = new AtomicReference<Object>();
            ServiceLocator.getNormal().openProximityMatch(lastLocation(), new Callback2<String>()
            {
                @Override
                public void onSuccess(String matchId)
                {
                    result.set(matchId);
                    done.countDown();
                }

                @Override
                public void onError(Throwable error)
                {
                    result.set(error);
                    done.countDown();
                }
            });
            done.await();
            if (result.get() instanceof Throwable)
            {
                throw new ShakeException(ShakeException.ErrorType.SERVER_ERROR, (Throwable) result.get());
            }
            current.matchId = (String) result.get();
        }
        return current.matchId;
    }

    /** Where the device was last seen by the enabled providers (0, 0 when nowhere yet). */
    private static Location2 lastLocation()
    {
        Location2 location = new Location2();
        LocationManager locationManager = (LocationManager) ApplicationHolder.getApplication().getSystemService(Context.LOCATION_SERVICE);
        try
        {
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last == null)
            {
                last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (last != null)
            {
                location.latitude = last.getLatitude();
                location.longitude = last.getLongitude();
            }
        }
        catch (SecurityException e)
        {
            // no location permission: the server matches by time alone
        }
        return location;
    }

    /**
     * Runs one search at a time and reports status, matches and the end to the listener: it asks
     * the server for the session's candidates a few times, a second apart, and reports each person
     * once (people as the first list, official accounts with their detail as the second).
     */
    static final class Searcher
    {
        private static final int POLLS = 3;
        private static final long POLL_MILLIS = 1000L;

        private boolean running;

        final synchronized void start(final ShakeManager manager, final ShakeListAdapter callback)
        {
            final ShakeResultListener listener = manager.getResultListener();
            if (listener == null)
            {
                return;
            }
            running = true;
            ThreadPools.getExecutor().execute(new Runnable()
            {
                @Override
                public void run()
                {
                    search(manager, listener, callback);
                }
            });
        }

        final void search(ShakeManager manager, ShakeResultListener listener, ShakeListAdapter callback)
        {
            listener.onStatusChanged(true);
            boolean finished = true;
            try
            {
                String matchId = manager.openMatch();
                Set<String> seen = new HashSet<String>();
                for (int i = 0; i < POLLS && isRunning(); i++)
                {
                    ProximityMatchCandidates candidates = ServiceLocator.getNormal().getProximityMatchCandidateList(matchId);
                    List<String> fresh = new ArrayList<String>();
                    if (candidates != null && candidates.mids != null)
                    {
                        for (String mid : candidates.mids)
                        {
                            if (seen.add(mid))
                            {
                                fresh.add(mid);
                            }
                        }
                    }
                    if (!fresh.isEmpty())
                    {
                        List<ShakeMatch> users = new ArrayList<ShakeMatch>();
                        List<ShakeMatch> buddies = new ArrayList<ShakeMatch>();
                        for (Contact3 contact : ServiceLocator.getNormal().getContacts(fresh))
                        {
                            if (contact.buddy)
                            {
                                buddies.add(new ShakeMatch(contact, ServiceGateway.getBuddyDetail(contact.mid)));
                            }
                            else
                            {
                                users.add(new ShakeMatch(contact, null));
                            }
                        }
                        listener.onMatchesFound(users, buddies);
                        listener.onIdsChanged(new HashSet<String>(seen));
                    }
                    if (i + 1 < POLLS)
                    {
                        Thread.sleep(POLL_MILLIS);
                    }
                }
            }
            catch (Exception e)
            {
                finished = false;
                callback.onSearchError(e);
            }
            synchronized (this)
            {
                running = false;
            }
            listener.onStatusChanged(false);
            listener.onFinished(finished);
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
