/*
 * Ends a flush send: on success the sent stats are deleted from the store with a LatchCallback; on
 * failure the latch is released now and the stats stay stored for the next flush.
 */
package unnamed;

import java.util.List;

final class FlushResponseHandler implements HttpCallback {

    final FlushListener listener;
    final List items;

    FlushResponseHandler(FlushListener flushListener, List list) {
        listener = flushListener;
        items = list;
    }

    @Override
    public final void onResponse(HttpRequest2 request,
            HttpResponse response) {

        if (response.isSuccess()) {
            listener.task.tracker.store.deleteStats(items, new LatchCallback(this));
        } else {
            listener.latch.countDown();
        }
    }
}
