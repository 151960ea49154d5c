/*
 * Dialog cancel listener that closes the activity it was built with, but only when that activity
 * is a PaySchemeServiceActivity or a PaySchemeActivityResultActivity. If the activity is of any
 * other type, cancelling the dialog leaves it open.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    final Activity activity;

    ActivityFinishCancelListener(Activity activity1)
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
