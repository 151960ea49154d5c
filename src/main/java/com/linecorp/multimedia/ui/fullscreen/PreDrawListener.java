package com.linecorp.multimedia.ui.fullscreen;

import android.view.ViewTreeObserver;

/**
 * Runs once before the first draw of the player: the dark background fades in over 200 ms.
 */
final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    final MMVideoFragment<?> fragment;

    PreDrawListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw()
    {
        fragment.backgroundView.getViewTreeObserver().removeOnPreDrawListener(this);
        fragment.backgroundView.setAlpha(0f);
        fragment.backgroundView.animate().setDuration(200).alpha(1f);
        return true;
    }
}
