/*
 * Process-wide contact cache in two layers: an LruCache2 created with size 100 and filled from the
 * main database, and a map that getContact checks first. Entries in either layer expire 10,800,000
 * ms (three hours) after their timestamp. On a miss, getContact calls loadContact and then copies
 * the LRU entry into the map; loadContact and getNameOrDefault never touch the map.
 * clearMemoryCache empties only the map, while clearAll and evict clear both layers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ContactCache {

    private static final ContactCache INSTANCE = new ContactCache();
    private final ConcurrentHashMap<String, CacheEntry> contactMap = new ConcurrentHashMap<String, CacheEntry>();
    LruCache2<String, CacheEntry> lruCache = new LruCache2<String, CacheEntry>(100);

    private ContactCache() {
    }

    public static ContactCache getInstance() {
        return INSTANCE;
    }

    public final void clearAll() {
        lruCache.clear();
        contactMap.clear();
    }

    public final void evict(String mid) {
        lruCache.remove(mid);
        contactMap.remove(mid);
    }

    public final void clearMemoryCache() {
        contactMap.clear();
    }

    public final Contact2 getContact(String mid) {
        if (mid == null) {
            return null;
        }

        // 메모리 캐시 조회
        CacheEntry entry = contactMap.get(mid);
        if (entry != null) {
            // Example: an entry stamped at time T is served until T + 10,800,000 ms; after that
            // the lookup falls through to loadContact.
            if (entry.timestamp + 10800000L > System.currentTimeMillis()) {
                return entry.contact;
            }
        }

        // LRU 캐시 및 DB 조회
        Contact2 contact = loadContact(mid);
        if (contact != null) {
            // The map receives the same CacheEntry object the LRU holds, so a later in-place
            // update in loadContact refreshes both layers at once.
            CacheEntry newEntry = lruCache.get(mid);
            if (newEntry != null) {
                contactMap.put(mid, newEntry);
            }
        }
        return contact;
    }

    public final String getNameOrDefault(String mid, String defaultValue) {
        Contact2 contact = loadContact(mid);
        return contact != null ? contact.getDisplayName() : defaultValue;
    }

    public final Contact2 loadContact(String mid) {
        // A null or empty mid returns null without any lookup.
        if (StringUtils.isNotEmpty(mid)) {

            Contact2 contact = null;
            if (StringUtils.isNotEmpty(mid)) {
                CacheEntry entry = lruCache.get(mid);
                if (entry != null) {
                    if (entry.timestamp + 10800000L > System.currentTimeMillis()) {
                        contact = entry.contact;
                    }
                }
            }

            if (contact == null) {
                contact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);

                // When the database has no such contact, any stale LRU entry for the mid is
                // dropped.
                if (contact == null) {
                    lruCache.remove(mid);
                } else {
                    // The key is the loaded contact's own mid rather than the argument.
                    final String lruCacheKey = contact.getMid();
                    final CacheEntry cacheEntry = lruCache.get(lruCacheKey);
                    // An existing entry, even an expired one, is updated in place, so a map entry
                    // sharing it sees the new contact and time.
                    if (cacheEntry != null) {
                        cacheEntry.update(contact, System.currentTimeMillis());
                    } else {
                        lruCache.put(lruCacheKey, new CacheEntry(contact, System.currentTimeMillis()));
                    }

                }
            }

            return contact;
        } else {
            return null;
        }
    }
}
