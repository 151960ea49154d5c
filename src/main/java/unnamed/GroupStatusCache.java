/*
 * Singleton cache of a boolean status per chat, loaded from chat history on demand. requestStatus
 * answers at once from an unexpired entry. Otherwise it registers the listener and, when
 * addReportingKey returns false, runs a StatusLoader on the thread pool; the loader stores the
 * result in entries and calls the listeners waiting under that key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class GroupStatusCache
{
    static final ChatHistoryDao historyDao = new ChatHistoryDao();
    private static final GroupStatusCache INSTANCE = new GroupStatusCache();
    /**
     * Entries expire one day (86,400,000 ms) after creation; an expired one is removed when next
     * requested.
     */
    final Map<String, CacheEntry2> entries;
    final SynchronizedListValueMap<String, StatusListener> listeners;

    public static final GroupStatusCache getInstance()
    {
        return INSTANCE;
    }

    private GroupStatusCache()
    {
        listeners = new SynchronizedListValueMap();
        entries = new ConcurrentHashMap();
    }

    /**
     * Stores true, the same value markFailed stores.
     */
    public final void markStale(String s)
    {
        entries.put(s, new CacheEntry2(true));
    }

    /** The chat's newest message failed to send: its status is true until the entry expires. */
    public final void markFailed(String chatId)
    {
        markStale(chatId);
    }

    /** The chat's newest message was sent: its status is false until the entry expires. */
    public final void markSent(String chatId)
    {
        entries.put(chatId, new CacheEntry2(false));
    }

    public final void evict(String s)
    {
        entries.remove(s);
    }

    public final void clearAll()
    {
        entries.clear();
    }

    public final void requestStatus(String mid, StatusListener sh)
    {
        // value of key mid
        CacheEntry2 s = entries.get(mid);
        if(s != null) {
            if(!s.isExpired()) {
                notifyListener(mid, s.fresh, sh);
                return;
            }
            entries.remove(mid);
        }
        // A StatusLoader starts only when addReportingKey returns false; the loader later removes
        // and calls every listener stored under mid.
        if(!listeners.addReportingKey(mid, sh)) {
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.execute(new StatusLoader(this, mid));
        }
    }

    static void notifyListener(String groupId, boolean flag, StatusListener listener)
    {
        try
        {
            // Exceptions from a listener are swallowed, so one failing listener does not stop the
            // others or the loader.
            listener.onStatus(groupId, flag);
        }
        catch(Exception exception) { }
    }

}
