/*
 * Main-thread step that hides the panel after the user was removed from the tracked group, unless
 * the activity is closing.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

final class HideGroupCallTask implements Runnable
{
    final ChatHistoryGroupCallController controller;

    HideGroupCallTask(ChatHistoryGroupCallController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        // viewManager is not checked here; postOperation posts this task only after seeing it
        // non-null.
        if (!controller.activity.isClosing())
            controller.viewManager.hide();
    }
}
