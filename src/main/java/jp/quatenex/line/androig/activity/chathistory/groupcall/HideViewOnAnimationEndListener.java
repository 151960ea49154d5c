/*
 * Property-animator listener that sets the target view to GONE when its animation ends.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideViewOnAnimationEndListener extends AnimatorListenerAdapter
{
    final ChatHistoryGroupCallOnlineView onlineView;
    final View target;

    HideViewOnAnimationEndListener(ChatHistoryGroupCallOnlineView onlineView, View target)
    {
        this.onlineView = onlineView;
        this.target = target;
    }

    public final void onAnimationEnd(Animator animation)
    {
        // Animator calls onAnimationEnd after cancel as well, so the target is hidden even when
        // the animation is cut short.
        target.setVisibility(View.GONE);
    }
}
