/*
 * Ends the filter list's fade-out by clearing the animation and hiding the list.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.view.View;
import android.view.animation.Animation;

final class MediaImageFilterListHideListener implements Animation.AnimationListener {
    final MediaImageFilterListView filterList;

    MediaImageFilterListHideListener(MediaImageFilterListView listView) {
        this.filterList = listView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // This listener checks no visibility flag, so the list is hidden whenever the fade-out
        // ends.
        filterList.clearAnimation();
        filterList.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
