package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.view.animation.Animation;

/**
 * The contact list is about to slide in: it becomes visible as the animation starts.
 */
final class InflateListener2 implements Animation.AnimationListener
{
    final ChatHistoryContactListView view;

    InflateListener2(ChatHistoryContactListView view)
    {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
