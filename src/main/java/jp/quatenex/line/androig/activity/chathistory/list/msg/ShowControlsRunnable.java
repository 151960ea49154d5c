/*
 * A Runnable that makes the message view's controls and placeholder visible again and resets its
 * play state to NONE; it does the reverse of HideControlsRunnable.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ShowControlsRunnable implements Runnable
{
    final VideoPlaybackEventListener holder;

    ShowControlsRunnable(VideoPlaybackEventListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.messageView.controlsLayout.setVisibility(View.VISIBLE);
        holder.messageView.placeholderLayout.setVisibility(View.VISIBLE);
        holder.messageView.applyPlayState(RichVideoState.NONE);
    }
}
