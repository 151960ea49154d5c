/*
 * Closes the owning AdditionalAuthActivity when the dialog this listener is attached to is
 * cancelled, for example by the back key or a touch outside it.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class AdditionalAuthCancelListener
    implements android.content.DialogInterface.OnCancelListener
{
    final AdditionalAuthActivity activity;

    AdditionalAuthCancelListener(final AdditionalAuthActivity additionalauthactivity)
    {
        activity = additionalauthactivity;
    }

    @Override
    public final void onCancel(final DialogInterface dialoginterface)
    {
        activity.finish();
    }
}
