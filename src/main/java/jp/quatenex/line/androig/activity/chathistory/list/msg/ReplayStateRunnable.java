/*
 * A Runnable that switches the listener's message view to the REPLAY state and touches nothing
 * else on the view.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

final class ReplayStateRunnable implements Runnable
{
    final VideoPlaybackEventListener holder;

    ReplayStateRunnable(VideoPlaybackEventListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.messageView.applyPlayState(RichVideoState.REPLAY);
    }
}
