/*
 * Click handler that opens the paid call main screen; it first dismisses the activity's tooltip,
 * so a showing tooltip is hidden and recorded as seen before the new screen starts.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;

final class OpenPaidCallClickListener implements View.OnClickListener
{
    final CallHistoryStandaloneActivity activity;
    final Context context;

    OpenPaidCallClickListener(CallHistoryStandaloneActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        activity.toolTipController.dismissTooltip();
        Intent intent = PaidCallMainActivity.createIntent(this.context, "", "", false);
        this.context.startActivity(intent);
    }
}
