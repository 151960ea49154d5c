/*
 * On click, logs the given button, opens the profile settings screen with LINE_PROFILE as the
 * share type, and then dismisses the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * The user's own profile: opens the profile settings and closes the dialog.
 */
final class EditProfileClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileDialogButton button;

    EditProfileClickListener(ProfileDialog dialog, ProfileDialogButton button)
    {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        // Logged first, so the click is counted even though the dialog closes right after.
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.context.startActivity(SettingsProfileActivity.createIntent(dialog.context, PostShareType.LINE_PROFILE));
        dialog.dismiss();
    }
}
