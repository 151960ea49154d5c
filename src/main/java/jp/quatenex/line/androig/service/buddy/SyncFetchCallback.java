/*
 * Bridges the asynchronous fetchChatMembers callback to the blocking wait in
 * BuddyFetchTask.doInBackground. Each outcome stores its value, either a list or a throwable, in
 * the shared reference before counting down the latch. The waiting thread therefore reads the
 * value only after it has been set.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Callback2;

final class SyncFetchCallback implements Callback2 {

	final BuddyFetchTask owner;
	final AtomicReference result;
	final CountDownLatch latch;
	
	SyncFetchCallback(BuddyFetchTask fetchTask,
			AtomicReference resultReference, CountDownLatch doneLatch) {
		owner = fetchTask;
		result = resultReference;
		latch = doneLatch;
	}
	
	@Override
	public final void onSuccess(Object obj) {
		List buddies = (List) obj;
        result.set(buddies);
        latch.countDown();
	}

	@Override
	public final void onError(Throwable throwable) {
		result.set(throwable);
		latch.countDown();
	}

}
