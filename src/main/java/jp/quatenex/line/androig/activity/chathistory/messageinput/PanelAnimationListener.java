package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a slide of the attach menu's panel: after sliding out, the menu leaves the layout, unless
 * it was shown again meanwhile.
 */
final class PanelAnimationListener implements Animation.AnimationListener
{
    private final AttachMenu menu;
    private final boolean show;

    PanelAnimationListener(AttachMenu menu, boolean show)
    {
        this.menu = menu;
        this.show = show;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        if (!show && !menu.isShowing())
            menu.rootView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
