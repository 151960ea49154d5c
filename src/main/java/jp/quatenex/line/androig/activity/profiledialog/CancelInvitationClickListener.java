/*
 * On click, asks for the group invitation of the shown contact to be cancelled: the click is
 * logged, the dialog's progress is shown, and the operation goes to the shared executor along with
 * the dialog's request listener.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import java.util.Collections;

import unnamed.CancelGroupInvitationOperation;
import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.OperationExecutor;

/**
 * Withdraws the invitation of the shown user into the group; the answer comes back through the
 * dialog's request listener.
 */
final class CancelInvitationClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final Contact2 contact;
    final ProfileDialogButton button;
    final ChatRoom group;

    CancelInvitationClickListener(ProfileDialog dialog, Contact2 contact, ProfileDialogButton button, ChatRoom group)
    {
        this.dialog = dialog;
        this.contact = contact;
        this.button = button;
        this.group = group;
    }

    @Override
    public final void onClick(View view)
    {
        // Returns before logging or showing progress when there is no group, no contact or no mid.
        if (group == null || contact == null || contact.getMid() == null) {
            return;
        }
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.showProgress();
        // The member list holds just this one mid.
        OperationExecutor.getInstance().execute(new CancelGroupInvitationOperation(group.getName(),
                Collections.singletonList(contact.getMid()), dialog.requestListener));
    }
}
