/*
 * Handles the server reply to saveNickname. The blocking dialog is always dismissed. On success
 * the trimmed nickname is stored in CardManager for the edited card and the editor is closed; on
 * failure the error is shown.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.CardManager;

final class NicknameUpdateCallback extends AsyncTaskCallback
{
    final ManageCreditCardActivity activity;

    NicknameUpdateCallback(ManageCreditCardActivity activity1, Handler handler)
    {
        super(handler);
        activity = activity1;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        activity.dismissBlockingDialog();
        if(success)
        {
            // editingItem is read before cancelEditNickname sets it to null, so this order must
            // stay.
            CardManager.getInstance().updateNickname(activity.editingItem.cardId, activity.editingItem.nicknameEdit.getText().toString().trim());
            activity.cancelEditNickname();
        } else
        {
            activity.showError(error);
        }
    }
}
