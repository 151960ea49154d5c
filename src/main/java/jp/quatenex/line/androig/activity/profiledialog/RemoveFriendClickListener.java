/*
 * Handles a tap on a profile dialog button by recording the click, then starting a free call to
 * the stored contact's mid with the flag set to false.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import unnamed.CallHistoryHelper;
import unnamed.Contact2;

final class RemoveFriendClickListener implements View.OnClickListener
{
    final Contact2 contact;
    final ProfileDialog dialog;
    final ProfileDialogButton button;
    
    RemoveFriendClickListener(final ProfileDialog dialog, final ProfileDialogButton button, final Contact2 contact) {
        this.dialog = dialog;
        this.button = button;
        this.contact = contact;
    }
    
    @Override
    public final void onClick(final View view) {
        ProfileDialog.trackButtonClick(this.dialog, this.button);
        // Matches BlockFriendClickListener except for the false flag; a false result keeps the
        // dialog open.
        if (CallHistoryHelper.startFreeCall(this.dialog.context, this.contact.getMid(), false)) {
            this.dialog.dismiss();
        }
    }
}
