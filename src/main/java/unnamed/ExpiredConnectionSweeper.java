/*
 * Releases pooled connections whose lastAccess is more than five hours old, first from the keyed
 * map, then from the endpoint map. ConnectionPool.acquireConnection queues it on the secondary
 * executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ExpiredConnectionSweeper
    implements Runnable
{

    ExpiredConnectionSweeper(ConnectionPool connectionpool)
    {
        manager = connectionpool;
    }

    @Override
    public final void run()
    {
        try
        {
            // entries not used for five hours are released
            Set<Map.Entry<ConnectionKey, ConnectionEntry>> set = new HashSet<>(manager.keyedConnections.entrySet());
            // Candidates are found on a snapshot taken without the lock, so lookups are not
            // blocked during the scan.
            List<ConnectionKey> list = new ArrayList<>();
            for(Map.Entry<ConnectionKey, ConnectionEntry> entry : set)
            {
                ConnectionEntry connectionentry = entry.getValue();
                if(connectionentry != null && connectionentry.lastAccess + 0x112a880L < System.currentTimeMillis())
                    list.add(entry.getKey());
            }
            if(list.size() > 0)
            {
                synchronized(manager.keyedConnections)
                {
                    for(ConnectionKey connectionkey : list)
                    {
                        ConnectionEntry connectionentry1 = manager.keyedConnections.get(connectionkey);
                        // The age is checked again under the lock because a lookup may have
                        // refreshed lastAccess since the scan; such entries stay.
                        if(connectionentry1 != null && connectionentry1.lastAccess + 0x112a880L < System.currentTimeMillis())
                        {
                            manager.keyedConnections.remove(connectionkey);
                            connectionentry1.release();
                        }
                    }
                }
            }
            // The endpoint map goes through the same two-phase scan.
            Set<Map.Entry<Endpoint, ConnectionEntry>> set1 = new HashSet<>(manager.endpointConnections.entrySet());
            List<Endpoint> list1 = new ArrayList<>();
            for(Map.Entry<Endpoint, ConnectionEntry> entry1 : set1)
            {
                ConnectionEntry connectionentry2 = entry1.getValue();
                if(connectionentry2 != null && connectionentry2.lastAccess + 0x112a880L < System.currentTimeMillis())
                    list1.add(entry1.getKey());
            }
            if(list1.size() > 0)
            {
                synchronized(manager.endpointConnections)
                {
                    for(Endpoint endpoint : list1)
                    {
                        ConnectionEntry connectionentry3 = manager.endpointConnections.get(endpoint);
                        if(connectionentry3 != null && connectionentry3.lastAccess + 0x112a880L < System.currentTimeMillis())
                        {
                            manager.endpointConnections.remove(endpoint);
                            connectionentry3.release();
                        }
                    }
                }
            }
        }
        finally
        {
            // Cleared in finally so a failed sweep does not stop acquireConnection from scheduling
            // the next one.
            manager.cleanupScheduled.set(false);
        }
    }

    final ConnectionPool manager;
}
