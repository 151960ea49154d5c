/*
 * Feeds list scrolling into the controller's scroll tracker and its scroll checks. It also posts a
 * ListScrollEvent with the visible range, the idle state and whether the end of a fully loaded
 * history is shown.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.widget.AbsListView;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;

import unnamed.ListScrollEvent;

final class ListScrollListener
    implements AbsListView.OnScrollListener
{

    final ChatHistoryListController controller;

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int scrollState)
    {
        // AbsListView state 2 is a fling and skips the check. For idle (0) or touch scroll (1) the
        // check runs, forced only when idle. Its direction is read from the tracker before the new
        // state is stored.
        if (scrollState != 2)
        {
            boolean idle = scrollState == 0;
            long now = System.currentTimeMillis();
            boolean scrollingDown = controller.getScrollTracker().isScrollingDown(now);
            controller.scrollToMessage(idle, scrollingDown);
        }
        controller.getScrollTracker().setScrollState(scrollState);
    }

    @Override
    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        long now = System.currentTimeMillis();
        // The tracker is updated first so the direction read just below reflects this position.
        controller.getScrollTracker().updateFirstVisible(firstVisibleItem, now);
        controller.scrollToMessage(false, controller.getScrollTracker().isScrollingDown(now));
        ChatHistoryCallback historyData = controller.getCurrentItem();
        boolean reachedEnd;
        if (historyData != null && historyData.isFullyLoaded())
            reachedEnd = true;
        else
            reachedEnd = false;
        // Example: first 20, visible 10 and total 30 gives 30 >= 30, so the end counts as reached
        // if the history is fully loaded. An empty list never counts.
        if (totalItemCount <= 0 || firstVisibleItem + visibleItemCount < totalItemCount || !reachedEnd)
            reachedEnd = false;
        controller._activity.getEventBus().post(new ListScrollEvent(firstVisibleItem, visibleItemCount, totalItemCount, controller.getScrollTracker().isIdle(), reachedEnd));
    }

    private ListScrollListener(ChatHistoryListController chathistorylistcontroller)
    {
        controller = chathistorylistcontroller;
    }

    ListScrollListener(ChatHistoryListController chathistorylistcontroller, byte ignored)
    {
        this(chathistorylistcontroller);
    }
}
