/*
 * Dialog button listener that finishes its stored activity when that activity is a
 * PaySchemeServiceActivity or a PaySchemeActivityResultActivity. The button index is ignored, so
 * every button behaves the same, and other activity types stay open.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final Activity activity;

    ActivityFinishClickListener(Activity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if ((activity instanceof PaySchemeServiceActivity) || (activity instanceof PaySchemeActivityResultActivity))
        {
            activity.finish();
        }
    }
}
