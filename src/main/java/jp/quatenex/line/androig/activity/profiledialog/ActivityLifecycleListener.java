package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.line.androig.common.ActivityListener;

/**
 * Ties the popup's music to the activity under it: the music stops when the activity pauses, and
 * the popup closes with the activity.
 */
final class ActivityLifecycleListener implements ActivityListener
{
    final ProfileDialog dialog;

    ActivityLifecycleListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityDestroy()
    {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone
            }
        }
    }

    @Override
    public final void onActivityResume()
    {
    }

    @Override
    public final void onActivityPause()
    {
        dialog.stopMusic();
    }
}
