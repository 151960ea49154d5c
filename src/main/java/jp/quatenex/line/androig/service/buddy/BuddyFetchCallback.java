/*
 * Completion handler for one paged fetch started by BuddyFetcher.requestBuddies. On success it
 * caches the list, then takes and removes every callback waiting on its key and hands each the
 * same list. On error it removes them and calls onError on each. The list is taken under the
 * pendingCallbacks lock, but the callbacks run outside it.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.Iterator;
import java.util.List;

import unnamed.BuddyContact;
import unnamed.Callback2;

final class BuddyFetchCallback implements Callback2 {

    final BuddyFetcher owner;
    final String scope;
    final int page;
    final String mid;
    final BuddyFetchKey key;

    BuddyFetchCallback(BuddyFetcher fetcher, String scopeName, int pageNo, String memberId, BuddyFetchKey fetchKey) {
        owner = fetcher;
        scope = scopeName;
        page = pageNo;
        mid = memberId;
        key = fetchKey;
    }
    
    
    @Override
    public final void onSuccess(Object obj) {
        final List<BuddyContact> buddies = (List) obj;
        // The list is cached before the waiters are drained. A request arriving after the key is
        // removed then gets a cache hit instead of starting a second fetch.
        owner.cache.putCached(scope, page, mid, buddies);
        List<BuddyResultCallback> callbacks = null;
        synchronized (owner.pendingCallbacks) {
            // Removing the entry, rather than just reading it, lets the next request for this key
            // start a fresh fetch.
            callbacks = owner.pendingCallbacks.remove(key);
        }
        if (callbacks != null) {

            for (Iterator<BuddyResultCallback> callback = callbacks.iterator(); callback.hasNext();) {
                BuddyResultCallback r = callback.next();
                // Each listener's exception is swallowed, so one failing callback does not stop
                // the rest from being notified.
                try {
                    r.onSuccess(buddies);
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        List<BuddyResultCallback> callbacks;
        synchronized (owner.pendingCallbacks) {
            // Nothing is cached on error, so the next request for this key goes to the server
            // again.
            callbacks = owner.pendingCallbacks.remove(key);
        }
        if (callbacks != null) {
            for (Iterator iterator = callbacks.iterator(); iterator.hasNext();) {
                BuddyResultCallback r = (BuddyResultCallback) iterator.next();
                try {
                    r.onError();
                } catch (Exception e) {
                }
            }

        }
    }
}
