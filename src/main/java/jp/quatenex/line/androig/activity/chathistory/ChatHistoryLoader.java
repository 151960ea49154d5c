package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Opens the chat of a request for the chat screen: the chat, its partner and group data are read
 * off the main thread into the shared {@link ChatHistoryState}, then the list loads its messages.
 * Callers waiting on the state's gate are let go once the state is filled in. Back on the main
 * thread the chat counts as the one on screen (unless the room was paused meanwhile), what the
 * request brought along is sent, the room's skin is the chat's, and the
 * screen's parts that waited for the chat's type follow it.
 */
final class ChatHistoryLoader
{
    private final ChatHistoryActivity activity;
    private final ChatHistoryListener listListener;

    ChatHistoryLoader(ChatHistoryActivity activity)
    {
        this.activity = activity;
        this.listListener = new ChatHistoryListener(activity);
    }

    final void load(final ChatHistoryRequest request)
    {
        if (request == null)
            return;
        ThreadPools.getDefaultExecutor().execute(new Runnable()
        {
            @Override
            public void run()
            {
                final ChatHistoryState state = ChatHistoryContext.load(request);
                try
                {
                    if (!activity.isFinishing() && activity.listController != null)
                        activity.listController.loadChatRoom(state.getChat(), state.getPartner(), listListener, activity.uiHandler);
                }
                finally
                {
                    state.releaseLock();
                }
                activity.uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (activity.isFinishing())
                            return;
                        // The room picks its skin again, now from the loaded chat.
                        activity.applyOrientation(activity.currentOrientation);
                        // A room paused before its chat loaded (onPause cleared the key) is not made current.
                        if (activity.active)
                        {
                            ApplicationHolder.getApplication().setCurrentChatId(state.getChatId());
                            ApplicationHolder.getApplication().setChatVisible(true);
                        }
                        activity.activityResultHandler.sendRequestContent(request);
                        if (activity.headerController != null)
                            activity.headerController.update();
                        // The parts waiting for the chat's type run once it is known.
                        if (ChatHistoryContext.getChatType() != null)
                            activity.trackRefreshTask();
                    }
                });
            }
        });
    }
}
