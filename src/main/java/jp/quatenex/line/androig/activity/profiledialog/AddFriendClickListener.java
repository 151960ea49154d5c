package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import unnamed.OperationExecutor;

/**
 * Adds the shown user as a friend; the answer comes back through the dialog's request
 * listener, which ends the progress.
 */
final class AddFriendClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final String mid;
    final ProfileDialogButton button;

    AddFriendClickListener(ProfileDialog dialog, String mid, ProfileDialogButton button)
    {
        this.dialog = dialog;
        this.mid = mid;
        this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        if (mid == null) {
            return;
        }
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.showProgress();
        OperationExecutor.getInstance().execute(ProfileDialog.buildAddContactOperation(dialog, mid, null));
    }
}
