/*
 * Main-thread step of a poll that refreshes the panel from the new call state, skipped once the
 * activity is closing.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

final class GroupCallRefreshTask implements Runnable
{
    final GroupCallPollTask poll;

    GroupCallRefreshTask(GroupCallPollTask poll)
    {
        this.poll = poll;
    }

    public final void run()
    {
        if (poll.controller.activity.isClosing())
            return;
        poll.controller.refreshView();
    }
}
