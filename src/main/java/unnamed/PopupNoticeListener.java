/*
 * Handles popup notice responses: a success clears the manager's pending flag and passes the
 * unread count to the callback, while a failure leaves the flag set so the next check forces a
 * fetch again.
 */
package unnamed;

final class PopupNoticeListener implements ResponseCallback<NoticeResponse> {

    final NoticeManager mngr;

    PopupNoticeListener(final NoticeManager mngr) {
        this.mngr = mngr;
    }

    @Override
    public final void onResponse(final boolean success,
            final ApiResponse<NoticeResponse> response) {
        if (success) {
            mngr.fetchPending.set(false);
            final NoticeResponse noticeRes = response.getBody();
            // When the response carries no unread count, the stored count is left as it is.
            if (noticeRes.unreadCount != null) {
                mngr.callback.updateAnnounceUnread(noticeRes.unreadCount.getCount());
            }
        }
    }
}
