/*
 * Row listener used when paid calls are available. It opens a paid call for the row's number with
 * no country code and logs the phone-number analytics event.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class PhoneCallClickListener
        implements View.OnClickListener
{
    final String phoneNumber;
    final PhoneNumberListView view;

    PhoneCallClickListener(PhoneNumberListView view, String phoneNumber)
    {
        this.view = view;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View clicked)
    {
        this.view.controller.openPaidCall(null, this.phoneNumber);
        AnalyticsTracker.getInstance().sendEvent(GaEvent.CALLS_CONTACTINFO_PHONENUMBER);
    }
}
