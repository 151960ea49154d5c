/*
 * Handles a tap on the header button shown for targets with a phone number but no local contact.
 * It passes the name and number to the controller's add-to-contacts flow, then logs an analytics
 * event.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.CallTarget;

final class AddContactClickListener
        implements View.OnClickListener
{
    final ContactHeaderView header;
    final CallTarget callInfo;

    AddContactClickListener(ContactHeaderView header, CallTarget callInfo)
    {
        this.header = header;
        this.callInfo = callInfo;
    }

    @Override
    public final void onClick(View view)
    {
        String name;
        // A display name equal to the number means no real name is known, so null is passed. For
        // example, number "0312" shown as "0312" sends only the number.
        if (this.callInfo.phoneNumber.equals(this.callInfo.getDisplayName())) {
            name = null;
        } else {
            name = this.callInfo.getDisplayName();
        }
        this.header.controller.addToContacts(name, this.callInfo.phoneNumber);
        AnalyticsTracker.getInstance().sendEvent(GaEvent.CALLS_CONTACTINFO_ADD);
    }
}
