/*
 * Entry point for buddy-list requests, with two paths sharing one BuddyCache. requestBuddiesTimed
 * answers from the cache or enqueues a BuddyFetchRequest on a BuddyFetchTask. requestBuddies
 * answers from the cache or joins the per-key callback list in pendingCallbacks, which
 * BuddyFetchCallback drains when the server replies. A null callback makes either method return
 * without doing anything.
 */
package jp.quatenex.line.androig.service.buddy;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.util.DateUtil;

import unnamed.BuddyContact;
import unnamed.ServiceLocator;
import unnamed.ViewSource;

public final class BuddyFetcher {

	/**
	 * Guarded by synchronizing on the map itself, both here and in BuddyFetchCallback. An entry is
	 * present only from the first request for its key until that fetch completes.
	 */
	final Map<BuddyFetchKey, List<BuddyResultCallback>> pendingCallbacks = new HashMap<BuddyFetchKey, List<BuddyResultCallback>>();

	private SparseArray<BuddyFetchTask> tasks = new SparseArray<BuddyFetchTask>();
	final BuddyCache cache = new BuddyCache();
	
	protected BuddyFetcher() {
	}

	public final void requestBuddiesTimed(String scope, long timestamp, String mid, ViewSource context, BuddyTimedResultCallback callback) {
		if (callback == null)
			return;

		// The timed path always uses page 1, so the single task stored under index 1 serves every
		// timed request.
		int pageNo = 1;

		List<BuddyContact> cached = cache.getCached(scope, pageNo, mid);
		if (cached != null) {
			// A cache hit calls back synchronously on the caller's thread, before any fetch is
			// considered.
			callback.onSuccess(cached);
			return;
		}

		BuddyFetchTask task = tasks.get(pageNo);
		if (task == null) {
			synchronized (tasks) {
				task = tasks.get(pageNo);
				if (task == null) {
					task = new BuddyFetchTask(cache);
					tasks.put(pageNo, task);
				}
			}
		}
        
		task.enqueue(new BuddyFetchRequest(scope, timestamp, mid, context, callback));
	}

	public final void requestBuddies(String scope, int pageNo, String mid, ViewSource context, BuddyResultCallback callback) {
		if (callback == null)
			return;

		List<BuddyContact> cached = cache.getCached(scope, pageNo, mid);
		if (cached != null) {
			callback.onSuccess(cached);
			return;
		}

		BuddyFetchKey key = new BuddyFetchKey(scope, pageNo, mid, context);
		// only the first request for a key starts a fetch; later ones wait for its result
		boolean run = false;
		synchronized (pendingCallbacks) {
			List<BuddyResultCallback> callbacks = pendingCallbacks.get(key);
			if (callbacks == null) {
				callbacks = new ArrayList<BuddyResultCallback>();
				callbacks.add(callback);
				pendingCallbacks.put(key, callbacks);
				run = true;
			} else {
				callbacks.add(callback);
			}
		}

        if (run) {
            BuddyFetchCallback fetchCallback = new BuddyFetchCallback(this, scope, pageNo, mid, key);
            // Converts the 1-based page into an item offset of 20 per page: page 1 starts at 0,
            // and page 3 starts at 40. A page of 0 or less gives a negative offset.
            int start = (key.page - 1) * 20;
            ServiceLocator.getBuddy().fetchChatMembers(
            		DateUtil.now(), 
            		key.mid, 
            		key.scope, 
            		start, 
            		key.context, 
            		fetchCallback);
        }
	}

	
}
