/*
 * Dialog button listener that closes the activity it holds, but only for a
 * PaySchemeServiceActivity or a PaySchemeActivityResultActivity. It treats all buttons alike
 * because the index argument is never read, and other activities are not touched.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishClickListenerAlt
    implements android.content.DialogInterface.OnClickListener
{

    final Activity activity;

    ActivityFinishClickListenerAlt(Activity activity1)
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
