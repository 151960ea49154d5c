/*
 * Cached buddy list paired with the wall-clock time it was created, which BuddyCache compares
 * against its expiry.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.List;

import unnamed.BuddyContact;

final class CacheEntry {

	final List<BuddyContact> buddies;
	final long timestamp;
	
	CacheEntry(List<BuddyContact> buddies) {
		this.buddies = buddies;
		this.timestamp = System.currentTimeMillis();
	}

}
