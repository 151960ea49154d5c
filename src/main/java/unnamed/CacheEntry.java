/*
 * Pairs a cached contact with its store time in milliseconds; update refreshes both in place.
 */
package unnamed;

final class CacheEntry {
	Contact2 contact;
	long timestamp;
	
    CacheEntry(Contact2 contact, long timestamp) {
    	update(contact, timestamp);
    }

    final void update(Contact2 contact, long timestamp) {
        this.contact = contact;
        this.timestamp = timestamp;
    }
}
