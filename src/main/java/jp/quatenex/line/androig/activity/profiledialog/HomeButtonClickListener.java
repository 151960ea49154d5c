package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.myhome.android.model.PostShareType;

/**
 * The home button beside the profile: opens the user's home; the dialog closes.
 */
final class HomeButtonClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;

    HomeButtonClickListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        ProfileDialog.trackButtonClick(dialog, ProfileDialogButton.MY_HOME);
        dialog.openHomeOrTimeline(PostShareType.LINE_PROFILE);
    }
}
