/*
 * Keeps one connection per target and creates it on first use. Endpoints whose isProxyKeyed is
 * true get an HttpGatewayConnection per endpoint and ProxyType pair; others get a
 * LongPollingConnection per endpoint. Each map holds ConnectionEntry records whose lastAccess is
 * refreshed on lookup, and acquireConnection schedules ExpiredConnectionSweeper at most once per
 * five hours. Although the maps are concurrent, compound steps synchronize on the map object
 * itself, and RequestDispatcher and the sweeper take the same monitors. Closing copies entries out
 * under the lock and closes them after it is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionPool
{

    private ConnectionPool()
    {
        keyedConnections = new ConcurrentHashMap<>();
        endpointConnections = new ConcurrentHashMap<>();
        cleanupScheduled = new AtomicBoolean(false);
        lastCleanupTime = 0L;
        cleanupTask = new ExpiredConnectionSweeper(this);
    }

    public static final synchronized ConnectionPool getInstance()
    {
        if(instance == null)
            instance = new ConnectionPool();
        return instance;
    }

    /**
     * Empties the keyed map and closes its entries, then does the same for the endpoint map.
     */
    public final void closeAllConnections()
    {
        List<ConnectionEntry> list;
        synchronized(keyedConnections)
        {
            list = new ArrayList<>(keyedConnections.values());
            keyedConnections.clear();
        }
        for(ConnectionEntry connectionentry : list)
            connectionentry.close();

        closeEndpointConnections();
    }

    /**
     * Finds the entry by the identity of its connection, removes the first match and closes it
     * outside the lock; nothing happens if the connection is not pooled.
     */
    public final void removeConnection(HttpGatewayConnection keyedconnection)
    {
        ConnectionEntry connectionentry = null;
        synchronized(keyedConnections)
        {
            Iterator<Map.Entry<ConnectionKey, ConnectionEntry>> iterator = keyedConnections.entrySet().iterator();
            while(iterator.hasNext())
            {
                Map.Entry<ConnectionKey, ConnectionEntry> entry = iterator.next();
                if(keyedconnection == entry.getValue().connection)
                {
                    connectionentry = keyedConnections.remove(entry.getKey());
                    break;
                }
            }
        }
        if(connectionentry != null)
            connectionentry.close();
    }

    public final void closeEndpointConnections()
    {
        List<ConnectionEntry> list;
        synchronized(endpointConnections)
        {
            list = new ArrayList<>(endpointConnections.values());
            endpointConnections.clear();
        }
        for(ConnectionEntry connectionentry : list)
            connectionentry.close();

    }

    /**
     * Lists only connections whose isConnected is true, endpoint connections first;
     * ReleaseTimerTask treats an empty result as idle.
     */
    public final List<BaseConnection> getAllConnections()
    {
        List<BaseConnection> arraylist = new ArrayList<>();
        arraylist.addAll(getConnectedEndpointList());
        arraylist.addAll(getConnectedKeyedList());
        return arraylist;
    }

    /**
     * Copies the values under the lock, then checks connection state outside it so the map monitor
     * is not held during the checks.
     */
    private List<HttpGatewayConnection> getConnectedKeyedList()
    {
        List<ConnectionEntry> list;
        synchronized(keyedConnections)
        {
            list = new ArrayList<>(keyedConnections.values());
        }
        List<HttpGatewayConnection> arraylist = new ArrayList<>();
        for(ConnectionEntry connectionentry : list)
        {
            BaseConnection baseconnection = connectionentry.connection;
            if(baseconnection.isConnected())
                arraylist.add((HttpGatewayConnection)baseconnection);
        }

        return arraylist;
    }

    private List<LongPollingConnection> getConnectedEndpointList()
    {
        List<ConnectionEntry> list;
        synchronized(endpointConnections)
        {
            list = new ArrayList<>(endpointConnections.values());
        }
        List<LongPollingConnection> arraylist = new ArrayList<>();
        for(ConnectionEntry connectionentry : list)
        {
            BaseConnection baseconnection = connectionentry.connection;
            if(baseconnection.isConnected())
                arraylist.add((LongPollingConnection)baseconnection);
        }

        return arraylist;
    }

    /**
     * Looks up without creating; a hit refreshes lastAccess, delaying that entry's expiry by the
     * sweeper.
     */
    public final HttpGatewayConnection getKeyedConnection(Endpoint endpoint, ProxyType proxytype)
    {
        ConnectionKey connectionkey = new ConnectionKey(endpoint, proxytype);
        synchronized(keyedConnections)
        {
            ConnectionEntry connectionentry = keyedConnections.get(connectionkey);
            if(connectionentry != null)
            {
                connectionentry.lastAccess = System.currentTimeMillis();
                return (HttpGatewayConnection)connectionentry.connection;
            }
        }
        return null;
    }

    /**
     * Same as getKeyedConnection, for the endpoint map.
     */
    public final LongPollingConnection getEndpointConnection(Endpoint endpoint)
    {
        synchronized(endpointConnections)
        {
            ConnectionEntry connectionentry = endpointConnections.get(endpoint);
            if(connectionentry != null)
            {
                connectionentry.lastAccess = System.currentTimeMillis();
                return (LongPollingConnection)connectionentry.connection;
            }
        }
        return null;
    }

    /**
     * Returns a pooled connection, creating it if needed, but does not connect it. lastCleanupTime
     * starts at 0, so the first call schedules a sweep. Example: a sweep scheduled at time T
     * blocks another until T + 18,000,000 ms, and the compareAndSet also blocks one while a sweep
     * is still pending.
     */
    public final BaseConnection acquireConnection(Endpoint endpoint, ProxyType proxytype)
    {
        BaseConnection baseconnection = null;
        if(endpoint.isProxyKeyed())
            baseconnection = getOrCreateKeyed(endpoint, proxytype);
        else
            baseconnection = getOrCreateEndpoint(endpoint);
        // sweep entries unused for five hours at most once per five hours
        if(lastCleanupTime + 0x112a880L < System.currentTimeMillis() && cleanupScheduled.compareAndSet(false, true))
        {
            lastCleanupTime = System.currentTimeMillis();
            ExecutorManager.getInstance().executeSecondary(cleanupTask);
        }
        return baseconnection;
    }

    /**
     * Lookup and insert happen under one monitor, so concurrent callers for the same key get the
     * same connection.
     */
    private HttpGatewayConnection getOrCreateKeyed(Endpoint endpoint, ProxyType proxytype)
    {
        ConnectionKey connectionkey = new ConnectionKey(endpoint, proxytype);
        ConnectionEntry connectionentry;
        synchronized(keyedConnections)
        {
            connectionentry = keyedConnections.get(connectionkey);
            if(null == connectionentry)
            {
                connectionentry = new ConnectionEntry(new HttpGatewayConnection(endpoint, proxytype));
                keyedConnections.put(connectionkey, connectionentry);
            } else
            {
                connectionentry.lastAccess = System.currentTimeMillis();
            }
        }
        return (HttpGatewayConnection)connectionentry.connection;
    }

    /**
     * Same create-once rule as getOrCreateKeyed, keyed by endpoint alone.
     */
    private LongPollingConnection getOrCreateEndpoint(Endpoint endpoint)
    {
        ConnectionEntry connectionentry;
        synchronized(endpointConnections)
        {
            connectionentry = endpointConnections.get(endpoint);
            if(null == connectionentry)
            {
                connectionentry = new ConnectionEntry(new LongPollingConnection(endpoint));
                endpointConnections.put(endpoint, connectionentry);
            } else
            {
                connectionentry.lastAccess = System.currentTimeMillis();
            }
        }
        return (LongPollingConnection)connectionentry.connection;
    }

    private static ConnectionPool instance;
    final Map<ConnectionKey, ConnectionEntry> keyedConnections;
    final Map<Endpoint, ConnectionEntry> endpointConnections;
    /**
     * Set while a sweep is queued or running; the sweeper clears it in finally.
     */
    final AtomicBoolean cleanupScheduled;
    private final Runnable cleanupTask;
    private long lastCleanupTime;

}
