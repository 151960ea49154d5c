/*
 * Copies the acceptable state of some input onto the given TextView: enabled when it is acceptable
 * and disabled otherwise, on every reported change.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.widget.TextView;

import jp.quatenex.line.androig.customview.AcceptableListener;

final class ViewEnabledListener
    implements AcceptableListener
{
    final VerifyEmailAccountActivity activity;
    final TextView view;

    ViewEnabledListener(VerifyEmailAccountActivity verifyemailaccountactivity, TextView textview)
    {
        activity = verifyemailaccountactivity;
        view = textview;
    }

    @Override
    public final void onAcceptableChanged(boolean flag)
    {
        view.setEnabled(flag);
    }
}
