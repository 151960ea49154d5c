/*
 * Runnable that draws one progress state on the status view's progress wheel: it sets the wheel
 * from the photo index, batch total and percentage, and labels it with a one-based count.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import com.todddavies.components.progressbar.ProgressWheel;

final class ProgressTextUpdater
    implements Runnable
{

    final int progress;
    final int total;
    final int max;

    final PhotoDownloadStatusViewerActivity activity;

    ProgressTextUpdater(PhotoDownloadStatusViewerActivity photodownloadstatusvieweractivity, int i, int j, int k)
    {
        super();
        activity = photodownloadstatusvieweractivity;
        progress = i;
        total = j;
        max = k;
    }

    @Override
    public final void run()
    {
        int current = progress;
        int count = total;
        int percent = max;
        // keeps a minimum visible progress on the wheel
        if(percent < 5)
        {
            percent = 5;
        }
        // Nothing is drawn when the status view has no wheel with this id.
        ProgressWheel progresswheel = (ProgressWheel)activity.statusView.findViewById(2131689952);
        if(progresswheel != null)
        {
            progresswheel.setVisibility(0);
            progresswheel.setProgressByTotalCount(current, count, percent);
            int shown;
            // The label is one-based while photos remain: index 2 of 5 shows 3/5, and an index
            // equal to the total shows 5/5.
            if(current < count)
                shown = current + 1;
            else
                shown = current;
            progresswheel.setText((new StringBuilder()).append(shown).append("/").append(count).toString());
            progresswheel.invalidate();
        }
    }
}
