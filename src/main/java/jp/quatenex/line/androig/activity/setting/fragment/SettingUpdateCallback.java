/*
 * Handles the server result of one chat room setting change and keeps which SettingAttribute it
 * was for. Both outcomes close the progress dialog. For NOTIFICATION_INCOMING_CALL or E2EE_ENABLE,
 * both also refresh the matching row through refreshVoiceCall or refreshLetterSealing, and an
 * error also shows an error dialog. Nothing runs while the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.SettingAttribute;
import unnamed.WeakHandlerOperationCallback;

final class SettingUpdateCallback extends WeakHandlerOperationCallback
{
    final SettingsChatroomFragment fragment;
    final ProgressDialog progressDialog;
    final SettingAttribute attribute;

    SettingUpdateCallback(SettingsChatroomFragment settingschatroomfragment, Handler handler, ProgressDialog progressdialog, SettingAttribute settingattribute)
    {
        super(handler);
        fragment = settingschatroomfragment;
        progressDialog = progressdialog;
        attribute = settingattribute;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        if (!fragment.activity.isFinishing())
        {
            progressDialog.dismiss();
            Exception exception;
            // A Throwable that is not an Exception, such as an Error, is wrapped as the cause of a
            // new Exception before it is shown.
            if (throwable instanceof Exception)
            {
                exception = (Exception)throwable;
            } else
            {
                exception = new Exception(throwable);
            }
            // Rows are refreshed on error as well as on success, so a failed E2EE_ENABLE change
            // still calls refreshLetterSealing before the error shows; any other attribute gets no
            // refresh.
            if (attribute == SettingAttribute.NOTIFICATION_INCOMING_CALL)
            {
                fragment.refreshVoiceCall();
            } else
            if (attribute == SettingAttribute.E2EE_ENABLE)
            {
                fragment.refreshLetterSealing();
            }
            ErrorDialogs.show(fragment.context, exception, null);
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
    {
        if (!fragment.activity.isFinishing())
        {
            progressDialog.dismiss();
            if (attribute == SettingAttribute.NOTIFICATION_INCOMING_CALL)
            {
                fragment.refreshVoiceCall();
                return;
            }
            if (attribute == SettingAttribute.E2EE_ENABLE)
            {
                fragment.refreshLetterSealing();
                return;
            }
        }
    }
}
