package jp.quatenex.grouphome.android.view.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

/**
 * When a timeline row goes to the scrap heap, its images are dropped so recycled rows don't keep
 * large bitmaps alive (or flash the old picture).
 */
public final class SpamRecyclerListener implements AbsListView.RecyclerListener {

    @Override
    public void onMovedToScrapHeap(View view) {
        clearImages(view);
    }

    private static void clearImages(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearImages(group.getChildAt(i));
            }
        }
    }
}
