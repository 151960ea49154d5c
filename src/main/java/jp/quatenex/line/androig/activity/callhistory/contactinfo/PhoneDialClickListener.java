/*
 * Row listener used when paid calls are unavailable. It opens the system dialer prefilled with the
 * row's number and logs the same analytics event as the paid-call row.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class PhoneDialClickListener
        implements View.OnClickListener
{
    final String phoneNumber;
    final PhoneNumberListView view;

    PhoneDialClickListener(PhoneNumberListView view, String phoneNumber)
    {
        this.view = view;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View clicked)
    {
        this.view.controller.dialPhone(this.phoneNumber);
        AnalyticsTracker.getInstance().sendEvent(GaEvent.CALLS_CONTACTINFO_PHONENUMBER);
    }
}
