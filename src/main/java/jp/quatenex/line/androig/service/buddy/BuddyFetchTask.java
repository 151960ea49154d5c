/*
 * Queue-driven worker for BuddyFetchRequests. doInBackground returns a cached page-1 list if one
 * is present. Otherwise it makes the asynchronous fetchChatMembers call and blocks on a latch
 * until SyncFetchCallback reports a list or a throwable. onSuccess caches the result and forwards
 * it to the request's callback, and onError sends that callback a bare onError.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import jp.quatenex.line.androig.util.DateUtil;

import unnamed.BuddyContact;
import unnamed.FetchRequest;
import unnamed.ServiceLocator;

public final class BuddyFetchTask extends FetchQueueTask 
{
	private final BuddyCache cache;
	
	protected BuddyFetchTask(BuddyCache buddyCache) 
	{
		super();
		cache = buddyCache;
	}
	
	@Override
	protected final Object doInBackground(FetchRequest request)
		throws InterruptedException 
	{
		try {
			BuddyFetchRequest r = (BuddyFetchRequest)request;
			// Always looks up page 1, matching the page under which onSuccess stores results and
			// the offset 0 used for the server call.
			List<BuddyContact> buddies = cache.getCached(r.scope, 1, r.mid);
			if (buddies == null) {
				final CountDownLatch latch = new CountDownLatch(1);
				final AtomicReference result = new AtomicReference();
				SyncFetchCallback asyncCallback = new SyncFetchCallback(this, result, latch);
				ServiceLocator.getBuddy().fetchChatMembers(
						DateUtil.now(), 
						r.mid, 
						r.scope, 
						0, 
						r.context, 
						asyncCallback);
				
				// await has no timeout. An interrupt surfaces as InterruptedException, which the
				// catch below rethrows unchanged.
				latch.await();
				Object res = result.get();
				// The shared reference holds either the list or the failure. An Exception is
				// rethrown as is; any other Throwable, such as an Error, is wrapped in an
				// Exception.
				if (res instanceof Throwable) {
					if (res instanceof Exception) {
						throw (Exception)res;
					} else {
						throw new Exception((Throwable)res);
					}
				}
				
				buddies = (List)res;
			}

			return buddies;
		} catch (Throwable thrown) {
			// sneakyThrow always throws the original throwable unwrapped, so the throw keyword
			// here never receives a value.
			throw sneakyThrow(thrown);
		}
	}

	
	
	@Override
	protected final void onCancelled(Object request) {
        super.remove((BuddyFetchRequest)request);
    }


    @Override
    protected final void onSuccess(Object request, Object result) {
        BuddyFetchRequest r = (BuddyFetchRequest)request;
        List<BuddyContact> buddies = (List)result;
        // If the result came from the cache, storing it again creates a new CacheEntry and so
        // restarts its expiry window.
        cache.putCached(r.scope, 1, r.mid, buddies);
        if (r.callback != null)
            r.callback.onSuccess(buddies);
    }


    @Override
    protected final void onError(Object request, Throwable error) {
        BuddyFetchRequest r = (BuddyFetchRequest)request;
        if (r.callback != null)
            r.callback.onError();
    }


    @Override
    protected final void remove(FetchRequest request) {
        super.remove((BuddyFetchRequest)request);
    }

    // rethrows any throwable unchanged, bypassing the checked-exception declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
	
}
