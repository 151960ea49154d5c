/*
 * Opens the clear-chat-history confirmation on click. Only the positive button gets a listener,
 * ClearChatHistoryConfirmListener; the negative button is given null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class ClearHistoryDialogListener
    implements android.view.View.OnClickListener
{
    final SettingsChatroomFragment fragment;

    ClearHistoryDialogListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(View view)
    {
        DialogUtils.showConfirmDialog(fragment.context, null, fragment.getString(2131168816), Integer.valueOf(2131166522), new ClearChatHistoryConfirmListener(fragment), Integer.valueOf(2131166189), null, false);
    }
}
