/*
 * Animator listener for the video fragment that applies a stored visibility to a view group once
 * its animation ends. Until the animation finishes, the group keeps its previous visibility.
 */
package com.linecorp.linekeep.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class VideoVisibilityListener extends AnimatorListenerAdapter
{

    final KeepVideoDetailFragment fragment;
    final ViewGroup group;
    final int visibility;

    VideoVisibilityListener(KeepVideoDetailFragment keepvideodetailfragment, ViewGroup viewgroup, int i)
    {
        fragment = keepvideodetailfragment;
        group = viewgroup;
        visibility = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        group.setVisibility(visibility);
    }
}
