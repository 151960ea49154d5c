/*
 * Positive-button handler for the confirmation that AccountFetchResultRunnable shows when the
 * payment result code is neither OK nor NOT_ALIVE_USER. It starts, through the fragment, an intent
 * built from a fixed payment URI.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;

final class LinePayLaunchListener
    implements android.content.DialogInterface.OnClickListener
{
    final AccountFetchResultRunnable resultRunnable;

    LinePayLaunchListener(AccountFetchResultRunnable accountfetchresultrunnable)
    {
        resultRunnable = accountfetchresultrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        resultRunnable.fetchRunnable.fragment.startActivity(LinePayLaunchActivity.createUriIntent(resultRunnable.fetchRunnable.fragment.context, "linepay://main/"));
    }
}
