/*
 * On click, unblocks the shown contact by its mid through the shared executor, after logging the
 * button and showing the dialog's progress. The code is the same as UnblockClickListener, so only
 * the button passed in tells the two apart.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import unnamed.Contact2;
import unnamed.OperationExecutor;
import unnamed.UnblockContactTask;

/**
 * Unblocks a recommended user. The answer comes back through the dialog's request listener.
 */
final class UnblockRecommendClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileDialogButton button;
    final Contact2 contact;

    UnblockRecommendClickListener(ProfileDialog dialog, ProfileDialogButton button, Contact2 contact)
    {
        this.dialog = dialog;
        this.button = button;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view)
    {
        // No request is sent without a mid.
        if (contact == null || contact.getMid() == null) {
            return;
        }
        ProfileDialog.trackButtonClick(dialog, button);
        dialog.showProgress();
        OperationExecutor.getInstance().execute(new UnblockContactTask(contact.getMid(), dialog.requestListener));
    }
}
