/*
 * Reports the outcome of an invite request sent from onActivityResult: success shows a short
 * toast, and any other result code shows a confirm dialog with no button listeners through the
 * group call controller.
 */
package jp.quatenex.line.androig.groupcall;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import unnamed.AppResources;
import unnamed.GroupCallController;
import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.CallResult;
import unnamed.ResultCode3;
import unnamed.CallResultCallback;
import unnamed.TerminationHelper;

final class InviteResultCallback implements CallResultCallback {
    final GroupCallActivity activity;

    InviteResultCallback(GroupCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CallResult result) {
        // A null result is ignored and produces no message.
        if (result != null) {
            ResultCode3 resultCode = result.getCallResultCode();
            if (resultCode == ResultCode3.SUCCESS) {
                Context appContext = activity.getApplicationContext();
                Toast.makeText(appContext, AppResources.groupcall_call_invite_complete, Toast.LENGTH_SHORT).show();
            } else {
                // The message comes from the call error. When that text is empty, a fixed string
                // resource is shown instead, so every non-success result gets a dialog.
                String errorMsg = TerminationHelper.getErrorMessage(result.getCallError(), activity.getApplicationContext());
                if (!TextUtils.isEmpty(errorMsg)) {
                    Dialog dialog = CallDialogs.createConfirmDialog(activity, errorMsg, null, null);
                    GroupCallController.getInstance().showDialog(dialog);
                } else {
                    Dialog dialog = CallDialogs.createConfirmDialog(activity, activity.getString(AppResources.amp_term_call_peer_no_audio_tx_stream), null, null);
                    GroupCallController.getInstance().showDialog(dialog);
                }
            }
        }
    }
}
