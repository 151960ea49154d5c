/*
 * When the list moves a row to its scrap heap during a scroll, pauses the media of that row's
 * message controller. Rows recycled while the scroll tracker is idle are left as they are.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.widget.AbsListView;

import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;

final class ListRecycleListener
    implements AbsListView.RecyclerListener
{

    final ChatHistoryListController controller;

    @Override
    public final void onMovedToScrapHeap(View view)
    {
        if (view != null)
        {
            // Rows of other kinds are skipped.
            if (view.getTag() instanceof MessageItemController)
                if (!controller.getScrollTracker().isIdle())
                {
                    ChatHistoryListController.recycleMessage((MessageItemController)view.getTag());
                }
        }
    }

    private ListRecycleListener(ChatHistoryListController chathistorylistcontroller)
    {
        controller = chathistorylistcontroller;
    }

    /**
     * The byte argument is ignored; it only opens the private constructor to the package.
     */
    ListRecycleListener(ChatHistoryListController chathistorylistcontroller, byte ignored)
    {
        this(chathistorylistcontroller);
    }
}
