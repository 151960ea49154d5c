/*
 * Dialog cancel listener that finishes its stored activity only if it is a
 * PaySchemeServiceActivity or a PaySchemeActivityResultActivity. For every other activity type,
 * cancelling the dialog has no effect beyond the cancel itself.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishCancelListenerAlt
    implements android.content.DialogInterface.OnCancelListener
{

    final Activity activity;

    ActivityFinishCancelListenerAlt(Activity activity1)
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
