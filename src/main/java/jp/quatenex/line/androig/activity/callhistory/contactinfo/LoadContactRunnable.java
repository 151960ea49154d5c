/*
 * Background job that resolves who a call target is and which call records to show, then publishes
 * the result. It reads only the values captured at construction. It builds a new CallTarget,
 * stores it on the controller, and posts BindViewRunnable to the UI thread.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import java.util.List;

import unnamed.CallHistoryHelper;
import unnamed.CallTarget;
import unnamed.ContactCache;
import unnamed.ContactEntry;
import unnamed.Contact2;
import unnamed.ContactsHelper;
import unnamed.StringUtils;
import unnamed.VoipType;

final class LoadContactRunnable
        implements Runnable
{
    final String voipType;
    final String mid;
    final String phoneNumber;
    final String userName;
    final String contactId;
    final List callRecords;
    final int[] historyIds;
    final String countryCode;
    final String spotCategory;

    final ContactInfoController controller;

    LoadContactRunnable(ContactInfoController controller, String voipType, String mid, String phoneNumber, String userName, String contactId, List callRecords, int[] historyIds, String countryCode, String spotCategory)
    {
        this.controller = controller;
        this.voipType = voipType;
        this.mid = mid;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        this.contactId = contactId;
        this.callRecords = callRecords;
        this.historyIds = historyIds;
        this.countryCode = countryCode;
        this.spotCategory = spotCategory;
    }

    @Override
    public final void run()
    {
        Contact2 contact = null;
        ContactEntry target = null;
        // Group calls skip contact lookup, so contact and target stay null for them.
        if (VoipType.fromCode(voipType) != VoipType.GROUPCALL)
        {
            if (StringUtils.isNotEmpty(mid))
            {
                contact = ContactCache.getInstance().loadContact(mid);
            }

            // Resolution order: an app contact linked to an address-book id, then the first
            // address-book match for the phone number, then the passed contact id with the passed
            // name.
            if ((contact != null) && (StringUtils.isNotEmpty(contact.getContactId())))
            {
                target = new ContactEntry(contact.getContactId(), contact.getName());
            }
            else if (StringUtils.isNotEmpty(phoneNumber))
            {
                List<ContactEntry> names = ContactsHelper.getContactNames(phoneNumber);
                if (!names.isEmpty())
                {
                    target = names.get(0);
                    // When a name was passed and differs from the first match's name, that match's
                    // id and name go to compareCallNumbers.
                    if (userName != null && !userName.equals(target.getName()))
                    {
                        CallHistoryHelper.compareCallNumbers(target.getContactId(), target.getName());
                    }
                }
            }
            else if (StringUtils.isNotEmpty(contactId))
            {
                target = new ContactEntry(contactId, userName);
            }

            // attach the phone numbers stored for the resolved contact
            if (target != null)
            {
                // Phone numbers are attached to whichever entry was resolved; the number list view
                // and call actions use them later.
                target.setPhoneNumbers(ContactsHelper.getPhoneNumbers(target.getContactId()));
            }
        }

        List calls;

        // A non-empty passed record list wins, then records fetched by history ids, otherwise
        // none.
        if ((callRecords != null) && (!callRecords.isEmpty())) {
            calls = callRecords;
        } else if ((historyIds != null) && (historyIds.length > 0)) {
            calls = CallHistoryHelper.getCallsByIds(historyIds);
        } else {
            calls = null;
        }
        // Assigned on this background thread before the bind is posted, so the UI-thread bind
        // reads the new target.
        controller.callInfo = new CallTarget(this.mid, this.userName, this.countryCode, this.phoneNumber, this.spotCategory, this.voipType, contact, target, calls);
        controller.activity.runOnUiThread(new BindViewRunnable(this));
    }
}
