/*
 * Fades the header background as the header shrinks. The alpha is the height ratio raised to the
 * fourth power, which drops quickly as the header collapses.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.grouphome.android.view.HeightChangeListener;

final class HeaderScrollListener implements HeightChangeListener
{
    final GroupHomeActivity activity;

    HeaderScrollListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeightChanged(int maxHeight, int currHeight, int bottomMargin) {
        float heightRatio = (float)currHeight / maxHeight;
        // e.g. a ratio of 0.6 gives 0.1296, while 0.5 gives 0.0625, which falls below the 0.075
        // cutoff and becomes 0. The cutoff is reached at a ratio of about 0.523.
        heightRatio = heightRatio * heightRatio * heightRatio * heightRatio;
        if (heightRatio < 0.075F) {
            heightRatio = 0;
        }
        activity.headerView.getHeaderBackground().setAlphaValue(heightRatio);
    }
}
