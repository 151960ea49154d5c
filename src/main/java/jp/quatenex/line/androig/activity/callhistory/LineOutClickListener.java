/*
 * Click handler for the LINEOUT action button: builds a paid call intent from the record's stored
 * number, names, photo and mid, then logs analytics and starts the intent.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;
import jp.quatenex.line.androig.paidcall.model.ContactDefaultIcon;

import unnamed.AnalyticsTracker;
import unnamed.CallRecord;

final class LineOutClickListener implements View.OnClickListener
{
    final CallHistoryViewHolder holder;
    final CallRecord callItem;
    final Context context;

    LineOutClickListener(CallHistoryViewHolder holder, CallRecord callItem, Context context)
    {
        this.holder = holder;
        this.callItem = callItem;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        String photoUri;
        // A recognised default icon code is passed in the photo slot instead of the local photo
        // URI; a null code, or one ContactDefaultIcon.fromCode rejects, sends localPhotoUri
        // instead.
        if (callItem.defaultIconCode == null || ContactDefaultIcon.fromCode(callItem.defaultIconCode) == null) {
            photoUri = callItem.localPhotoUri;
        } else {
            photoUri = callItem.defaultIconCode;
        }
        Intent intent = PaidCallActivity.createCallIntentWithDetails(
                this.context,
                callItem.phoneNumber,
                callItem.fallbackName,
                callItem.displayName,
                photoUri,
                callItem.mid
        );
        // A null intent skips both the analytics event and the launch, so the click has no effect.
        if (intent != null) {
            AnalyticsTracker.getInstance().trackEvent(GaEvent.CALLS_CALLS_LINEOUT);
            this.context.startActivity(intent);
        }
    }
}
