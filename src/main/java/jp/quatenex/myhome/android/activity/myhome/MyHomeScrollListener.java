/*
 * Maps list scroll offsets to the cover image's alpha and to the header presenter's scroll
 * progress.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.grouphome.android.view.HeightChangeListener;

final class MyHomeScrollListener implements HeightChangeListener
{
    final MyHomeActivity activity;
    
    MyHomeScrollListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    
    @Override
    public final void onScroll(int listViewHeight, int top, int height)
    {
        float ratio = (float)top / (float)listViewHeight;
        float ratioSq = ratio * ratio;
        // Squaring eases the fade, and values below 0.075 snap to 0; for example, top 200 of 1000
        // gives 0.04, so the alpha is 0.
        float heightRatio = ratioSq < 0.075f ? 0 : ratioSq;
        
        activity.headerView.getCoverView().setAlphaValue(heightRatio);

        int linkHeight = (int) (height * 0.35f);
        int totalHeight = 2 + listViewHeight;

        int linkTop = height - linkHeight;
        if (linkHeight > 0)
        {
            // The link zone is the bottom 35% of height. For example, with height 1000 and
            // listViewHeight 800, linkHeight is 350 and linkTop is 650, so progress is (802 - 650)
            // / 350, about 0.43.
            activity.headerPresenter.setScrollProgress(((float) (totalHeight - linkTop)) / linkHeight);
        }
    }
}
