/*
 * Runs the controller's adapter refresh as one BackgroundTask step that yields NO_RESULT. The
 * controller builds one instance and executes it after a stored message's placeholder row is
 * removed.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class AdapterRefreshTask extends jp.quatenex.line.androig.util.BackgroundTask
{

    final ChatHistoryListController controller;

    @Override
    protected final Object doInBackground(Object input)
    {
        controller.refreshAdapter();
        return NO_RESULT;
    }

    private AdapterRefreshTask(ChatHistoryListController chathistorylistcontroller)
    {
        super();
        controller = chathistorylistcontroller;
    }

    AdapterRefreshTask(ChatHistoryListController chathistorylistcontroller, byte ignored)
    {
        this(chathistorylistcontroller);
    }
}
