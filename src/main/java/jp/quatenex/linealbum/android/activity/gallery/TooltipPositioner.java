/*
 * Places the tooltip arrow under the header's right button. The left margin is the anchor's screen
 * x, minus 6dp, plus half its measured width: x 900, 6dp as 18px and width 120 give 900-18+60 =
 * 942. The margin is always applied, but arrow and container become visible only when it is
 * positive.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.view.View;
import android.widget.RelativeLayout;

import unnamed.DisplayUtils;

final class TooltipPositioner implements Runnable {
    final AlbumSavePhotoActivity activity;

    TooltipPositioner(AlbumSavePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int anchorLocation[] = new int[2];
        activity.anchorView.getLocationOnScreen(anchorLocation);
        float leftMargin = ((float) anchorLocation[0] - (float) DisplayUtils.dpToPx(6f)) + (float) (activity.anchorView.getMeasuredWidth() / 2);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.tooltipArrow.getLayoutParams();
        lp.setMargins((int) leftMargin, 0, 0, lp.bottomMargin);
        activity.tooltipArrow.setLayoutParams(lp);
        if (leftMargin > 0.0f) {
            activity.tooltipArrow.setVisibility(View.VISIBLE);
            activity.tooltipContainer.setVisibility(View.VISIBLE);
            return;
        }
    }
}
