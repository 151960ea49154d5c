package jp.quatenex.line.androig.activity.timeline;

import android.view.View;

/**
 * Forwards any click to the settings activity's onRowClick, ignoring which view was clicked.
 */
final class SettingsRowClickListener
    implements android.view.View.OnClickListener
{

    final TimeLineSettingsActivity activity;

    SettingsRowClickListener(TimeLineSettingsActivity timelinesettingsactivity)
    {
        activity = timelinesettingsactivity;
    }

    public final void onClick(View view)
    {
        activity.onRowClick();
    }
}
