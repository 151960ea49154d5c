package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.view.animation.Animation;

/**
 * The contact list has slid up out of view: it is removed from the layout.
 */
final class InflateListener implements Animation.AnimationListener
{
    final ChatHistoryContactListView view;

    InflateListener(ChatHistoryContactListView view)
    {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
