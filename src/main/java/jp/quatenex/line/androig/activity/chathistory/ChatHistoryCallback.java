package jp.quatenex.line.androig.activity.chathistory;

import android.widget.AbsListView;

/**
 * Follows the scrolling of the chat history list: the scroll state the list reports and the
 * direction of the last moves of its first visible row.
 */
final class ChatHistoryCallback {

    /** A direction is only trusted for this long after the last move. */
    private static final long DIRECTION_TIMEOUT_MS = 500L;

    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    private int firstVisible = -1;

    private boolean movingDown;

    private long lastMoveTime;

    ChatHistoryCallback() {
    }

    final synchronized void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    final synchronized boolean isIdle() {
        return scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    }

    /** Records the first visible row; a larger one than before means the list moves down. */
    final synchronized void updateFirstVisible(int firstVisibleItem, long now) {
        if (firstVisible >= 0 && firstVisibleItem != firstVisible) {
            movingDown = firstVisibleItem > firstVisible;
            lastMoveTime = now;
        }
        firstVisible = firstVisibleItem;
    }

    /** The list moved down lately (towards the newest messages). */
    final synchronized boolean isScrollingDown(long now) {
        return movingDown && now - lastMoveTime <= DIRECTION_TIMEOUT_MS;
    }
}
