/*
 * On click, logs the button, opens the chat history for the shown contact's mid, and then
 * dismisses the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

import unnamed.Contact2;

/**
 * Opens the one-to-one chat with the shown user and closes the dialog.
 */
final class TalkClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileDialogButton button;
    final Contact2 contact;

    TalkClickListener(ProfileDialog dialog, ProfileDialogButton button, Contact2 contact)
    {
        this.dialog = dialog;
        this.button = button;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view)
    {
        // Without a contact or a mid there is no chat to open, so the click is ignored and not
        // logged.
        if (contact == null || contact.getMid() == null) {
            return;
        }
        ProfileDialog.trackButtonClick(dialog, button);
        // The request is keyed by the user's mid.
        dialog.context.startActivity(ChatHistoryActivity.createIntent(dialog.context, ChatHistoryRequest.forMid(contact.getMid())));
        dialog.dismiss();
    }
}
