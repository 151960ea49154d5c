/*
 * Handles actions on a contact in the member list. Each action sends one provider request with the
 * contact's mid and passes a matching callback class, which dismisses the progress dialog and may
 * reload the group. Opening a chat sends no request and needs the loaded home record's mid.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Dialog;

import jp.quatenex.grouphome.android.view.ContactActionListener;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.common.access.AccessFacade;

import unnamed.Contact2;
import unnamed.DialogUtils2;

/**
 * Each member action shows a progress dialog and calls the provider with the contact's mid: accept
 * befriends, reject blocks, cancel unblocks. Its callback dismisses the dialog.
 */
final class MemberActionListener implements ContactActionListener {

    final GroupHomeActivity activity;

    MemberActionListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept(Contact2 contact) {
        // The dialog is shown before the request is sent, so it stays up while the request is
        // pending; the callback owns the dismissal.
        Dialog dialog = DialogUtils2.showProgressDialog(activity, R.string.progressMessage_proceeding);
        AccessFacade.getProvider().requestAllow(contact.getMid(), new MemberAcceptCallback(this, dialog));
    }

    @Override
    public void onReject(Contact2 contact) {
        Dialog dialog = DialogUtils2.showProgressDialog(activity, R.string.progressMessage_proceeding);
        AccessFacade.getProvider().requestDownload(contact.getMid(), new MemberRejectCallback(this, dialog));
    }

    @Override
    public void onCancel(Contact2 contact) {
        Dialog dialog = DialogUtils2.showProgressDialog(activity, R.string.progressMessage_proceeding);
        AccessFacade.getProvider().requestUnblock(contact.getMid(), new MemberCancelCallback(this, dialog));
    }

    @Override
    public void onOpenChat(Contact2 contact) {
        // Passes both the contact's mid and the home's mid; homeRecord must be loaded, or this
        // throws.
        ChatActivityResultHelper.openReport(activity, contact.getMid(), activity.homeRecord.mid);
    }

}
