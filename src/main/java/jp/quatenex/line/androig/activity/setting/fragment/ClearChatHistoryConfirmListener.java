/*
 * Runs when the user confirms clearing chat history: it logs an analytics event, reads the last
 * sync token, shows a progress dialog and queues a RemoveAllMessagesRequest whose
 * ClearChatHistoryCallback later dismisses it.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import unnamed.ChatBo;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.OperationExecutor;
import unnamed.RemoveAllMessagesRequest;

final class ClearChatHistoryConfirmListener
    implements android.content.DialogInterface.OnClickListener
{
    final SettingsChatroomFragment fragment;

    ClearChatHistoryConfirmListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        EventTracker.event(EventCode.SETTINGS_CONFIRM_CLEAR_CHAT_HISTORY_IN_CHAT_ROOM_SETTINGS).send();
        new ChatBo();
        String s = ChatBo.getLastSyncToken();
        ProgressDialog progressdialog = new ProgressDialog(fragment.context);
        progressdialog.setMessage(fragment.getString(2131168388));
        // Not cancelable, so the user cannot leave the dialog while the request runs; only the
        // callback closes it, and only while the activity is not finishing.
        progressdialog.setCancelable(false);
        progressdialog.show();
        OperationExecutor.getInstance().execute(new RemoveAllMessagesRequest(s, new ClearChatHistoryCallback(this, fragment.handler, progressdialog)));
    }
}
