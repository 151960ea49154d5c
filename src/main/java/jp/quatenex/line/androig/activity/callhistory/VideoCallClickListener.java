/*
 * Click handler for a row's video call button. It starts a call to the record's mid via
 * CallHistoryHelper.startFreeCall with the flag true, then logs the video call analytics event.
 * The free call listener differs only in passing false and in its event.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.CallHistoryHelper;
import unnamed.CallRecord;

final class VideoCallClickListener implements View.OnClickListener
{
    final CallHistoryViewHolder holder;
    final Context context;
    final CallRecord callItem;

    VideoCallClickListener(CallHistoryViewHolder holder, Context context, CallRecord callItem)
    {
        this.holder = holder;
        this.context = context;
        this.callItem = callItem;
    }

    @Override
    public final void onClick(View view)
    {
        CallHistoryHelper.startFreeCall(this.context, callItem.mid, true);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CALLS_VIDEOCALL);
    }
}
