/*
 * Runs on the fragment's handler after a successful spam report: it hides progress, then either
 * asks whether to also block the reported member or ends the report.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.ContactStatusType;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.ContactsHelper;

final class SpamReportSuccessRunnable implements Runnable {
    final SpamReportCallback callback;
    SpamReportSuccessRunnable(SpamReportCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void run() {
        this.callback.fragment.hideProgress();
        ChatMember profile = ContactsHelper.getProfile(this.callback.fragment.memberMid);
        // offer to block the reported user unless already restricted
        if (this.callback.fragment.reportMode == 1 && !ContactStatusType.isRestricted(profile.getStatus())) {
            SpamReportCallback callback2 = this.callback;
            Activity activity = callback2.fragment.getActivity();
            String string = callback2.fragment.getString(R.string.spam_confirm_block);
            String string2 = callback2.fragment.getString(R.string.spam_confirm_block_message);
            Integer valueOf = Integer.valueOf(R.string.ok);
            SpamReportConfirmListener clickListener = new SpamReportConfirmListener(callback2, profile);
            // OK hands the member's profile to SpamReportConfirmListener to start the block;
            // Cancel gets an ActivityFinishOnDialogClick for the fragment's activity.
            DialogUtils.show(activity, string, string2, valueOf, clickListener, Integer.valueOf(R.string.cancel), new ActivityFinishOnDialogClick(callback2.fragment.getActivity()), true);
            return;
        }
        this.callback.fragment.finishReport();
    }
}
