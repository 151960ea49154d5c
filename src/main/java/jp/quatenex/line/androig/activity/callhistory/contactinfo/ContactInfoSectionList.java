/*
 * Holds the four sections of the contact info screen, each built from a view found in the given
 * root. bind and clear are passed on to all of them in array order: header, action buttons, phone
 * numbers, call history.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import unnamed.CallTarget;

public final class ContactInfoSectionList
{
    private final ContactInfoSection[] sections;

    protected ContactInfoSectionList(View view, ContactInfoController controller)
    {
        sections = new ContactInfoSection[4];
        sections[0] = new ContactHeaderView((CollapsingToolbarLayout) view.findViewById(2131690214), (ImageButton) view.findViewById(2131690217), controller);
        sections[1] = new ActionButtonsSection((ViewGroup) view.findViewById(2131690210), controller);
        sections[2] = new PhoneNumberListView((ViewGroup) view.findViewById(2131690211), controller);
        // The only section built without the controller.
        sections[3] = new CallHistorySection((ViewGroup) view.findViewById(2131690212));
    }

    protected final void bind(CallTarget callTarget)
    {
        for (ContactInfoSection section : sections) {
            section.bind(callTarget);
        }
    }

    protected final void clear()
    {
        for (ContactInfoSection section : sections) {
            section.clear();
        }
    }
}
