package jp.quatenex.line.androig.activity.timeline;

import android.view.View;

/**
 * Forwards any click to the settings activity's onActionClick, ignoring which view was clicked.
 */
final class SettingsActionClickListener
    implements android.view.View.OnClickListener
{

    final TimeLineSettingsActivity activity;

    SettingsActionClickListener(TimeLineSettingsActivity timelinesettingsactivity)
    {
        activity = timelinesettingsactivity;
    }

    public final void onClick(View view)
    {
        activity.onActionClick();
    }
}
