/*
 * Sets the post text field's max height, stored in restoreMaxHeight, to the given view's height
 * less a dp margin. It must run after layout, because getHeight is 0 before then.
 */
package jp.quatenex.myhome.android.activity.write;

import android.view.View;

import unnamed.DisplayUtils;

final class MaxHeightUpdater
    implements Runnable
{
    final PostShareActivity activity;
    final View view;
    final float size;

    MaxHeightUpdater(PostShareActivity s, View view1, float f)
    {
        activity = s;
        view = view1;
        size = f;
    }

    @Override
    public final void run()
    {
        // A size above 800 reserves 220 dp, otherwise 180 dp.
        activity.restoreMaxHeight = view.getHeight() - DisplayUtils.dpToPx(size > 800F ? 220F : 180F);
        activity.editText.setMaxHeight(activity.restoreMaxHeight);
    }
}
