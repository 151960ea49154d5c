package com.linecorp.multimedia.ui.fullscreen;

import android.view.animation.AnimationUtils;

import unnamed.R;

/**
 * Posted 5 s after the player resumes while the top function button has not been shown: the
 * button fades in to draw attention to it.
 */
final class ScrollViewListener implements Runnable
{
    final MMVideoFragment<?> fragment;

    ScrollViewListener(MMVideoFragment<?> fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        if (fragment.hasFunctionButton && fragment.getActivity() != null && fragment.functionTextView != null) {
            fragment.functionTextView.startAnimation(
                    AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.ad_video_action_button_fade_in));
        }
    }
}
