/*
 * Click handler for a row's free call button. It starts a call to the record's mid through
 * CallHistoryHelper.startFreeCall with the flag false, then records the free call analytics event.
 * VideoCallClickListener is the same except that it passes true.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.CallHistoryHelper;
import unnamed.CallRecord;

final class FreeCallClickListener implements View.OnClickListener
{
    final CallHistoryViewHolder holder;
    final Context context;
    final CallRecord callItem;

    FreeCallClickListener(CallHistoryViewHolder holder, Context context, CallRecord callItem)
    {
        this.holder = holder;
        this.context = context;
        this.callItem = callItem;
    }

    @Override
    public final void onClick(View view)
    {
        CallHistoryHelper.startFreeCall(this.context, callItem.mid, false);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CALLS_FREECALL);
    }
}
