/*
 * Stores fetched buddy lists in a ConcurrentHashMap keyed by service code, page number and mid,
 * each entry stamped with its creation time. getCached returns a list only while it is within
 * expiryMillis, and it evicts a stale entry on the read that finds it. putCached overwrites any
 * entry for the same key.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BuddyContact;

public final class BuddyCache {

	// cached entries stay valid for eight minutes
	private final long expiryMillis = 1000L * 8 * 60;
	private final Map<BuddyCacheKey, CacheEntry> cache = new ConcurrentHashMap<BuddyCacheKey, CacheEntry>();

	protected BuddyCache() {
	}
	
	public final List<BuddyContact> getCached(String serviceCode, int pageNo, String mid) {
		BuddyCacheKey key = new BuddyCacheKey(serviceCode, pageNo, mid);
		CacheEntry entry = cache.get(key);
		if (entry != null) {
			// The bound is inclusive: an entry stored at t=0 is still returned at exactly 480000
			// ms and is removed on the first read after that.
			if (entry.timestamp + expiryMillis >= System.currentTimeMillis()) {
				return entry.buddies;	
			} else {
				cache.remove(key);
			}
		}
		return null;
	}

	public final void putCached(String serviceCode, int pageNo, String mid, List<BuddyContact> buddies) {
		BuddyCacheKey key = new BuddyCacheKey(serviceCode, pageNo, mid);
		cache.put(key, new CacheEntry(buddies));
	}

}
