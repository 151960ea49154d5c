package jp.quatenex.line.androig.activity.channel;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the panel has slid out, the whole bar is removed from the layout, unless it was shown
 * again meanwhile.
 */
final class PanelHideAnimationListener implements Animation.AnimationListener
{
    final ChannelBottomBar bar;
    final boolean visible;

    PanelHideAnimationListener(ChannelBottomBar bar, boolean visible)
    {
        this.bar = bar;
        this.visible = visible;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        if (bar.isPanelVisible() == visible)
        {
            bar.root.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
