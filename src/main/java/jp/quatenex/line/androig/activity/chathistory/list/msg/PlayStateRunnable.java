/*
 * A Runnable that switches the listener's message view to the PLAY state and changes no layout
 * visibility itself.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

final class PlayStateRunnable implements Runnable
{
    final VideoPlaybackEventListener holder;

    PlayStateRunnable(VideoPlaybackEventListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.messageView.applyPlayState(RichVideoState.PLAY);
    }
}
