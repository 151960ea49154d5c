/*
 * On click, asks the user to confirm deleting chat data, with DeleteDataConfirmListener on the
 * positive button; the dialog is offered only when the app holds READ_EXTERNAL_STORAGE.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.PermissionUtils;

final class ExternalStorageClickListener
    implements android.view.View.OnClickListener
{
    final SettingsChatroomFragment fragment;

    ExternalStorageClickListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Without the permission the click does nothing: no dialog and no permission request.
        if (PermissionUtils.hasPermission(fragment.context, "android.permission.READ_EXTERNAL_STORAGE"))
        {
            DialogUtils.showConfirmDialog(fragment.context, null, fragment.getString(2131168781), Integer.valueOf(2131166522), new DeleteDataConfirmListener(this), Integer.valueOf(2131166189), null, false);
        }
    }
}
