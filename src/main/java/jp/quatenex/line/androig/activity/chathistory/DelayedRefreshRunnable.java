package jp.quatenex.line.androig.activity.chathistory;

/**
 * Redraws the message list a moment after a video stopped, once the player has let go of its
 * row.
 */
final class DelayedRefreshRunnable implements Runnable
{
    private final ChatHistoryActivity activity;

    DelayedRefreshRunnable(ChatHistoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing() && activity.listController != null)
            activity.listController.refreshAdapter();
    }
}
