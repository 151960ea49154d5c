/*
 * Finishes a blocking setPushEnabled call: it records the outcome in the shared one-element
 * results array, then counts down the latch that the caller is waiting on. Writing before
 * countDown makes the value visible to the awaiting thread.
 */
package jp.quatenex.line.androig.access.remote;

import android.content.Intent;
import android.os.Handler;

import java.util.concurrent.CountDownLatch;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class NotificationEnableCallback extends WeakHandlerOperationCallback {
    final boolean enable;
    final CountDownLatch latch;
    final int[] results;
    final LineAccessForWatchImpl service;

    NotificationEnableCallback(LineAccessForWatchImpl lineAccessForWatchImpl, Handler handler, boolean enable, CountDownLatch latch, int[] resultCode) {
        super(handler);
        this.service = lineAccessForWatchImpl;
        this.enable = enable;
        this.latch = latch;
        this.results = resultCode;
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation operation) {
        // Sends event type 5 after enabling and 6 after disabling, before releasing the waiting
        // caller.
        this.service.watchService.dispatchEvent(new Intent(this.service.context, LineAccessServiceForWatch.class).setAction("jp.quatenex.line.androig.access.remote.action.ON_EVENT").putExtra("KEY_EVENT_TYPE", this.enable ? 5 : 6));
        this.results[0] = 0;
        this.latch.countDown();
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation operation, Throwable t) {
        // A result code of 1 marks failure. No event is dispatched on this path.
        this.results[0] = 1;
        this.latch.countDown();
    }
}
