/*
 * Chooses the endpoint for a request and keeps one cached choice per slot: a true boolean argument
 * selects the longPoll slot and false the normal slot. Without a cached endpoint it takes the best
 * of the configured list, as ordered by ConnectionComparator. Choices that are new, stale or fail
 * a connect probe trigger a refresh through ConnectionUpdater unless a backoff window is active.
 * stopLegy opens a window during which every selection throws.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectionSelector
{

    private ConnectionSelector()
    {
        normalConnection = null;
        longPollConnection = null;
        connectionComparator = new ConnectionComparator(this);
        normalPending = new AtomicBoolean(false);
        longPollPending = new AtomicBoolean(false);
        settingsListener = new SelectorListener(this);
        SettingsManager.getInstance().addListener(settingsListener);
    }

    public static ConnectionSelector getInstance()
    {
        if(instance == null)
        {
            synchronized(ConnectionSelector.class)
            {
                if(instance == null)
                    instance = new ConnectionSelector();
            }
        }
        return instance;
    }

    /**
     * A null endpoint is ignored. A provisional endpoint raises the slot's pending flag, and any
     * other endpoint clears it.
     */
    public final void setConnection(boolean flag, Endpoint endpoint)
    {
        if(endpoint != null)
        {
            if(endpoint.isProvisional())
            {
                if(flag)
                    longPollPending.set(true);
                else
                    normalPending.set(true);
            } else
            {
                clearPending(flag);
            }
            if(flag)
                longPollConnection = endpoint;
            else
                normalConnection = endpoint;
        }
    }

    public final void clearPending(boolean flag)
    {
        if(flag)
            longPollPending.set(false);
        else
            normalPending.set(false);
    }

    public final void clearConnections()
    {
        normalConnection = null;
        longPollConnection = null;
    }

    public final void clearConnection(boolean flag)
    {
        if(flag)
            longPollConnection = null;
        else
            normalConnection = null;
    }

    /**
     * Stores the time that selectConnection's three-minute staleness check uses for proxy-keyed
     * endpoints.
     */
    public final void setTimestamp(long l, boolean flag)
    {
        if(flag)
            longPollTimestamp = l;
        else
            normalTimestamp = l;
    }

    /**
     * Returns the cached or top-ranked endpoint even when a refresh is requested; the refresh does
     * not change the value this call returns. An empty configured list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public final Endpoint selectConnection(boolean flag, ProxyType proxytype)
        throws RequestException
    {
        boolean flag1;
        // Once the stop window ends, the first caller clears stopped so later calls skip the clock
        // check.
        if(stopped)
        {
            long l = System.currentTimeMillis();
            if(stopUntil > l)
            {
                flag1 = true;
            } else
            {
                stopped = false;
                flag1 = false;
            }
        } else
        {
            flag1 = false;
        }
        if(flag1)
            throw new RequestException("stopped legy(503).");
        AppConfigHolder.getInstance().ensureLoaded();
        Endpoint endpoint;
        if(flag)
            endpoint = longPollConnection;
        else
            endpoint = normalConnection;
        boolean flag2 = false;
        if(endpoint == null)
        {
            List<Endpoint> list = AppConfigHolder.getInstance().getEndpoints(flag);
            endpoint = (Endpoint)sortConnections(list).get(0);
            // A newly chosen endpoint always requests a refresh.
            flag2 = true;
        }
        if(endpoint.isProxyKeyed())
        {
            long l1;
            if(flag)
                l1 = longPollTimestamp;
            else
                l1 = normalTimestamp;
            // Example: a slot timestamp 200,000 ms old exceeds 180,000 ms (three minutes), so a
            // refresh is requested. A timestamp never set is 0, so the first check always requests
            // one.
            if(l1 + 180000L < System.currentTimeMillis())
                flag2 = true;
        } else
        {
            // Other endpoints are probed: the pooled connection is created if missing and
            // connected if not, which blocks the caller. A failed connect requests a refresh; a
            // success calls markAvailable.
            ConnectionPool connectionpool = ConnectionPool.getInstance();
            BaseConnection baseconnection;
            if(endpoint.isProxyKeyed())
                baseconnection = connectionpool.getKeyedConnection(endpoint, proxytype);
            else
                baseconnection = connectionpool.getEndpointConnection(endpoint);
            if(baseconnection == null)
                baseconnection = ConnectionPool.getInstance().acquireConnection(endpoint, proxytype);
            boolean flag3;
            if(baseconnection == null)
                flag3 = true;
            else
            if(baseconnection.isConnected())
                flag3 = false;
            else
                flag3 = !baseconnection.connect();
            if(flag3)
                flag2 = true;
            else
                endpoint.markAvailable();
        }
        boolean flag4 = false;
        if(flag2)
        {
            // An expired backoff is cleared here; while a backoff lasts, no refresh is sent.
            if(backoffActive)
            {
                long l2 = System.currentTimeMillis();
                if(backoffUntil <= l2)
                    backoffActive = false;
                else
                    flag4 = true;
            }
            if(!flag4)
            {
                List<Endpoint> list1 = AppConfigHolder.getInstance().getEndpoints(flag);
                ConnectionUpdater.getInstance().updateEndpoints(flag, sortConnections(list1));
            }
        }
        AppConfigHolder.getInstance().setLastHost(endpoint.getHost());
        return endpoint;
    }

    /**
     * Sorts a copy, leaving the order of the configured list untouched.
     */
    private ArrayList<Endpoint> sortConnections(List<Endpoint> list)
    {
        ArrayList<Endpoint> arraylist = new ArrayList<>(list);
        Collections.sort(arraylist, connectionComparator);
        return arraylist;
    }

    /**
     * Example: i = 10 blocks selection for 10,000 ms. Both cached slots are cleared, so the first
     * selection after the window re-ranks the configured endpoints, and a broadcast intent
     * announces the stop.
     */
    public final void stopLegy(int i)
    {
        stopped = true;
        stopUntil = System.currentTimeMillis() + i * 1000;
        normalConnection = null;
        longPollConnection = null;
        Application application = AppContextProvider.getApplication();
        Intent intent = new Intent("jp.quatenex.line.androig.common.STOPED_LEGY");
        BadgeUpdater.sendBroadcast(application, intent);
    }

    private static volatile ConnectionSelector instance = null;
    private volatile boolean stopped;
    private volatile long stopUntil;
    volatile Endpoint normalConnection;
    volatile Endpoint longPollConnection;
    Comparator<Endpoint> connectionComparator;
    private AtomicBoolean normalPending;
    private AtomicBoolean longPollPending;
    private volatile boolean backoffActive;
    private volatile long backoffUntil;
    private SettingsListener settingsListener;
    private volatile long normalTimestamp;
    private volatile long longPollTimestamp;

}
