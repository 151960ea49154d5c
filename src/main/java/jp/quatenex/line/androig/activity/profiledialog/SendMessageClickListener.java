/*
 * Handles a tap on a profile dialog button. It records the click, shows the dialog's progress, and
 * submits an operation to cancel a group invitation for the stored contact in the stored chat. The
 * result goes to the dialog's request listener.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import java.util.ArrayList;

import unnamed.CancelGroupInvitationOperation;
import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.OperationExecutor;

final class SendMessageClickListener implements View.OnClickListener
{
    final Contact2 contact;
    final ProfileDialog dialog;
    final ChatRoom chat;
    final ProfileDialogButton button;
    
    SendMessageClickListener(final ProfileDialog dialog, final Contact2 contact, final ProfileDialogButton button, final ChatRoom chat) {
        this.dialog = dialog;
        this.contact = contact;
        this.button = button;
        this.chat = chat;
    }
    
    @Override
    public final void onClick(final View view) {
        // A null contact makes the tap do nothing, not even tracking.
        if (this.contact != null) {
            ProfileDialog.trackButtonClick(this.dialog, this.button);
            this.dialog.showProgress();
            // The operation takes a list of mids; here it holds only this contact's mid.
            final ArrayList<String> list = new ArrayList<String>();
            list.add(this.contact.getMid());
            // The chat's name is read here, so chat must not be null when a contact is set.
            OperationExecutor.getInstance().execute(new CancelGroupInvitationOperation(this.chat.getName(), list, this.dialog.requestListener));
        }
    }
}
