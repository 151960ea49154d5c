/*
 * Limits the audience names view to its parent's width. When the audience count is shown, it also
 * subtracts the count text's measured width plus a 3 dp gap, so the names leave room for the
 * count.
 */
package jp.quatenex.myhome.android.activity.write;

import android.graphics.Paint;
import android.view.ViewGroup;

import unnamed.DisplayUtils;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class MaxWidthUpdater
    implements Runnable
{
    final WriteBaseActivity activity;

    MaxWidthUpdater(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void run()
    {
        // It is run later than it was queued, so it skips the work once the activity is finishing.
        if (activity.isFinishing())
            return;
        ViewGroup parent = (ViewGroup)activity.audienceNames.getParent();
        int spaceReserved = 0;
        // 0 is View.VISIBLE; a hidden or gone count reserves no space.
        if (activity.audienceCount.getVisibility() == 0)
        {
            Paint paint = activity.audienceCount.getPaint();
            String text = activity.audienceCount.getText().toString();
            spaceReserved = (int)paint.measureText(text) + DisplayUtils.dpToPx(3F);
        }
        int maxWidth = parent.getWidth() - spaceReserved;
        activity.audienceNames.setMaxWidth(maxWidth);
    }
}
