/*
 * Whichever button is clicked, this listener finishes the activity given at construction if that
 * activity is a PaySchemeServiceActivity or a PaySchemeActivityResultActivity. The button index is
 * never read, and for other activity types the click does nothing.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.activity.PaySchemeActivityResultActivity;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

final class ActivityFinishClickListenerSecond
    implements android.content.DialogInterface.OnClickListener
{

    final Activity activity;

    ActivityFinishClickListenerSecond(Activity activity1)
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
