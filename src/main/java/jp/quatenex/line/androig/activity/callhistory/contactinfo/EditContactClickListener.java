/*
 * Handles a tap on the header button shown for targets with a local contact. It opens the contacts
 * app's edit screen for that contact id and then logs an analytics event.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.CallTarget;

final class EditContactClickListener
        implements View.OnClickListener
{
    final CallTarget callInfo;
    final ContactHeaderView header;

    EditContactClickListener(ContactHeaderView header, CallTarget callInfo)
    {
        this.header = header;
        this.callInfo = callInfo;
    }

    @Override
    public final void onClick(View view)
    {
        // localContact is non-null here because the header attaches this listener only then;
        // editContact's result is ignored.
        this.header.controller.editContact(callInfo.localContact.getContactId());
        AnalyticsTracker.getInstance().sendEvent(GaEvent.CALLS_CONTACTINFO_EDIT);
    }
}
