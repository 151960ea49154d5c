/*
 * Fallback for a directly sent click: on a failed response the stat is marked failed and stored
 * through sendStat for the batched flush; success needs nothing.
 */
package unnamed;

final class ClickSendHandler implements HttpCallback {

    final ClickTracker task;
    final AdStat item;

    ClickSendHandler(ClickTracker clickTracker, AdStat adStat) {
        this.task = clickTracker;
        this.item = adStat;
    }

    @Override
    public final void onResponse(HttpRequest2 request,
            HttpResponse response) {

        if (!response.isSuccess()) {
            item.markFailed();
            task.tracker.sendStat(item);
        }
    }
}
