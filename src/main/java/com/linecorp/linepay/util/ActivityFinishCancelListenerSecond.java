/*
 * When the dialog is cancelled, this listener finishes the activity passed to its constructor,
 * provided it is a PaySchemeServiceActivity or a PaySchemeActivityResultActivity. Any other
 * activity stays open and nothing else happens.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishCancelListenerSecond
    implements android.content.DialogInterface.OnCancelListener
{

    final Activity activity;

    ActivityFinishCancelListenerSecond(Activity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
        if ((activity instanceof PaySchemeServiceActivity) || (activity instanceof PaySchemeActivityResultActivity))
        {
            activity.finish();
        }
    }
}
