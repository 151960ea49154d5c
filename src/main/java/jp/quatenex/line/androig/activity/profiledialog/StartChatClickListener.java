/*
 * Records the click for its button, opens SelectChatInnerActivity with a profile intent for the
 * dialog's user id, then closes the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;

final class StartChatClickListener implements View.OnClickListener
{
    StartChatClickListener(ProfileDialog dialog, ProfileDialogButton button)
    {
        this.dialog = dialog;
        this.item = button;
    }

    final ProfileDialog dialog;
    final ProfileDialogButton item;

    @Override
    public final void onClick(View arg0)
    {
        ProfileDialog.trackButtonClick(dialog, item);

        // dialog.userId is read at tap time, so the intent targets the user the dialog shows at
        // that moment.
        dialog.context.startActivity(SelectChatInnerActivity.createProfileIntent(
                dialog.context, dialog.userId));
        dialog.dismiss();
    }
}
