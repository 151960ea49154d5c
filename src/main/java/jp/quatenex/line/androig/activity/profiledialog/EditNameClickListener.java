package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsProfileFieldFragment;

/**
 * Opens the screen where the user gives this friend a name of their own, and closes the popup.
 */
final class EditNameClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;

    EditNameClickListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        if (dialog.userId == null) {
            return;
        }
        dialog.context.startActivity(SettingsProfileFieldFragment.createFriendNameIntent(dialog.context, dialog.userId));
        dialog.dismiss();
    }
}
