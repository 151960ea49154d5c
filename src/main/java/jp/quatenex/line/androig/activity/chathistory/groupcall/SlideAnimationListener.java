/*
 * Slide animation listener that makes the container visible when a slide-in starts and gone when a
 * slide-out ends.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.view.View;
import android.view.animation.Animation;

final class SlideAnimationListener implements Animation.AnimationListener
{
    final GroupCallViewManager manager;
    final boolean show;

    SlideAnimationListener(GroupCallViewManager manager, boolean show)
    {
        this.manager = manager;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Hiding waits for the end so the slide-out stays visible while it plays.
        if (!show)
            manager.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {}

    @Override
    public final void onAnimationStart(Animation animation)
    {
        // Showing sets VISIBLE at the start, otherwise the slide-in would not be drawn.
        if (show)
            manager.container.setVisibility(View.VISIBLE);
    }
}
