/*
 * A Runnable that hides only the placeholder layout of the listener's message view, leaving the
 * controls and play state unchanged.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class HideProgressRunnable implements Runnable
{
    final VideoPlaybackEventListener holder;

    HideProgressRunnable(VideoPlaybackEventListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.messageView.placeholderLayout.setVisibility(View.GONE);
    }
}
