/*
 * Hides the message view's controls and placeholder and resets its play state to NONE, reaching
 * those views through the VideoPlaybackEventListener it was given.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class HideControlsRunnable implements Runnable
{
    final VideoPlaybackEventListener holder;

    HideControlsRunnable(VideoPlaybackEventListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.messageView.controlsLayout.setVisibility(View.GONE);
        holder.messageView.placeholderLayout.setVisibility(View.GONE);
        holder.messageView.applyPlayState(RichVideoState.NONE);
    }
}
