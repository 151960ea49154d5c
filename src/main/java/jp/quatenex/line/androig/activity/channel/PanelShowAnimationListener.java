package jp.quatenex.line.androig.activity.channel;

import android.view.animation.Animation;

/**
 * When the panel has slid in, its content is shown, unless the panel was hidden again meanwhile.
 */
final class PanelShowAnimationListener implements Animation.AnimationListener
{
    final ChannelBottomBar bar;
    final boolean visible;

    PanelShowAnimationListener(ChannelBottomBar bar, boolean visible)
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
            bar.showContent();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
