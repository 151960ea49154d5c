/*
 * Takes the server's answer to a hide request and moves the follow-up onto the tracker's
 * scheduler, passing on only whether it succeeded.
 */
package unnamed;

final class ImpressionSendHandler implements HttpCallback {

    final ImpressionTracker2 tracker;
    final TimelineAdInventory item;
    /**
     * Holds the hidden post id, null when the whole account was hidden.
     */
    final String url;
    final int position;
    /**
     * True for an account-wide hide; it later picks HideAccount over HidePost.
     */
    final boolean hidden;
    final ResultCallback5 callback;

    ImpressionSendHandler(ImpressionTracker2 impressionTracker, TimelineAdInventory ad, String postId,
            int position, boolean wholeAccount, ResultCallback5 callback) {
        this.tracker = impressionTracker;
        this.item = ad;
        this.url = postId;
        this.position = position;
        this.hidden = wholeAccount;
        this.callback = callback;
    }

    @Override
    public final void onResponse(HttpRequest2 request,
            HttpResponse response) {
        boolean success = response.isSuccess();
        tracker.scheduler.execute(new ImpressionSendTask(this, success));
    }
}
