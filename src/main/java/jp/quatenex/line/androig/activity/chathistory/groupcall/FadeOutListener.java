package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a cross fade: the faded-out view is hidden and made opaque again for its next turn.
 */
final class FadeOutListener extends AnimatorListenerAdapter
{
    final ChatHistoryGroupCallOnlineView owner;
    final View outgoing;

    FadeOutListener(ChatHistoryGroupCallOnlineView owner, View outgoing)
    {
        this.owner = owner;
        this.outgoing = outgoing;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        // 8 is View.GONE.
        outgoing.setVisibility(8);
        outgoing.setAlpha(1.0F);
    }
}
