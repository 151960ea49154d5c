/*
 * On a click, picks the id to block, records the click for its button, shows the dialog's progress
 * and hands a block operation to the shared executor; the outcome goes to the dialog's request
 * listener.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import unnamed.BlockContactOperation;
import unnamed.Contact2;
import unnamed.OperationExecutor;

/**
 * Blocks the shown user. The answer comes back through the dialog's request listener.
 */
final class BlockClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final String mid;
    final ProfileDialogButton button;
    final Contact2 contact;

    BlockClickListener(ProfileDialog dialog, String mid, ProfileDialogButton button, Contact2 contact)
    {
        this.dialog = dialog;
        this.mid = mid;
        this.button = button;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view)
    {
        // The mid given at construction wins; the contact's mid is used only when it is null, and
        // with neither the click does nothing.
        String target = mid != null ? mid : (contact != null ? contact.getMid() : null);
        if (target == null) {
            return;
        }
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.showProgress();
        OperationExecutor.getInstance().execute(new BlockContactOperation(target, dialog.requestListener));
    }
}
