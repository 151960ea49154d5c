/*
 * Forwards any click to the privacy activity's onPrivacyClick, ignoring which view was clicked.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.view.View;

final class PrivacyClickListener
    implements android.view.View.OnClickListener
{

    final TimeLinePrivacyActivity activity;

    PrivacyClickListener(TimeLinePrivacyActivity timelineprivacyactivity)
    {
        activity = timelineprivacyactivity;
    }

    public final void onClick(View view)
    {
        activity.onPrivacyClick();
    }
}
