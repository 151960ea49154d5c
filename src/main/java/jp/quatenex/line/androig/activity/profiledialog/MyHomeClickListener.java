/*
 * On click, logs the given button and calls the dialog's openHomeOrTimeline with LINE_PROFILE. It
 * differs from HomeButtonClickListener only in taking the button to log from its constructor
 * instead of always using MY_HOME.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.myhome.android.model.PostShareType;

/**
 * Opens the shown user's home (timeline page); the dialog closes.
 */
final class MyHomeClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileDialogButton button;

    MyHomeClickListener(ProfileDialog dialog, ProfileDialogButton button)
    {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.openHomeOrTimeline(PostShareType.LINE_PROFILE);
    }
}
