package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One ReentrantLock per key, shared by every thread asking for the same key and dropped when the
 * last of them releases it. Each get must be paired with one release, whether or not the lock was
 * taken.
 */
public final class LockPool<K>
{
    private static final class Entry
    {
        final ReentrantLock lock = new ReentrantLock();
        int users;
    }

    private final Map<K, Entry> entries = new HashMap<K, Entry>();

    /** The key's lock (not locked by this call). */
    public final synchronized ReentrantLock get(K key)
    {
        Entry entry = entries.get(key);
        if (entry == null)
        {
            entry = new Entry();
            entries.put(key, entry);
        }
        entry.users++;
        return entry.lock;
    }

    public final synchronized void release(K key)
    {
        Entry entry = entries.get(key);
        if (entry != null && --entry.users <= 0)
        {
            entries.remove(key);
        }
    }

    public final ReentrantLock getLock(K key)
    {
        return get(key);
    }

    public final void releaseLock(K key)
    {
        release(key);
    }
}
