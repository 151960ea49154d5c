/*
 * Takes the contacts found by a search and merges them into the activity's contact list. It drops
 * stale results for a number no longer on screen, removes entries with no phone number, and
 * collapses duplicates. It then sorts the list, keeps the first 20, and asks the activity to show
 * them. Two contacts count as the same when their phone numbers and resolved country keys match.
 */
package jp.quatenex.line.androig.paidcall;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.paidcall.common.ContactComparator;
import jp.quatenex.line.androig.paidcall.common.ContactSearchCallback;
import jp.quatenex.line.androig.paidcall.model.Contact;
import jp.quatenex.line.androig.paidcall.model.Country;

import unnamed.ArrayUtils;
import unnamed.CountryResolver;
import unnamed.StringUtils;

/**
 * Handles the result of a contact search and updates the list.
 */
final class ContactListHandler implements ContactSearchCallback {

    final PaidCallMainActivity activity;

    ContactListHandler(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContactsFound(
            final String countryCode,
            final String number,
            final List<Contact> contactList) {

        // Results are ignored when any argument is empty or the activity is closing.
        if (!StringUtils.isEmpty(countryCode)
                && !StringUtils.isEmpty(number)
                && !ArrayUtils.isEmpty(contactList)
                && !activity.isClosing()) {
            if (activity.selectedCountry != null
                    && activity.isCurrentNumber(countryCode, number)) {
                // New results are added to the contacts already held, so the duplicate pass below
                // runs over both old and new entries.
                activity.contacts.addAll(contactList);

                // Remove redundant numbers
                List<Contact> foundContacts = activity.contacts;

                final List<Contact> list = new ArrayList<>();
                int listSize = foundContacts.size();
                // Both indexes step back after each removal so the next element, which shifts into
                // the freed slot, is not skipped. The first of a group of equal contacts stays,
                // and later matches are removed. For example, [A(111,JP), B(111,JP), C(222)] ends
                // as [A, C].
                for (int i = 0; i < listSize; i++) {
                    final Contact c = foundContacts.get(i);
                    // Contacts with an empty phone number are removed outright and never compared.
                    if (StringUtils.isEmpty(c.phoneNumber)) {
                        foundContacts.remove(i);
                        listSize--;
                        i--;
                        continue;
                    }
                    boolean found = false;
                    // The list holds contacts that already had later duplicates removed; a match
                    // here means nothing later in the list can equal c.
                    for (final Contact c2 : list) {
                        if (isSameContact(c, c2)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        for (int j = i + 1; j < listSize; j++) {
                            final Contact cc = foundContacts.get(j);
                            if (isSameContact(c, cc)) {
                                list.add(c);
                                foundContacts.remove(j);
                                listSize--;
                                j--;
                            }
                        }
                    }
                }
                // The result is copied into a new ArrayList before it is sorted and trimmed.
                foundContacts = new ArrayList<>(foundContacts);

                activity.contacts = foundContacts;
                Collections.sort(activity.contacts, new ContactComparator());
                // Only the first 20 contacts after sorting are kept; the trimmed list is a subList
                // view.
                if (activity.contacts.size() > 20) {
                    activity.contacts = activity.contacts
                            .subList(0, 20);
                }
                activity.showContacts();
            }
        }
    }

    /**
     * Equal phone numbers are not enough: the resolved country keys must also match. So "111"
     * under JP and "111" under US stay as separate entries.
     */
    private boolean isSameContact(Contact c1, Contact c2) {
        boolean same = TextUtils.equals(c1.phoneNumber, c2.phoneNumber);
        if (same) {
            final String c1k = resolveKey(c1);
            final String c2k = resolveKey(c2);
            same = TextUtils.equals(c1k, c2k);
        }
        return same;
    }

    /**
     * The key is the contact's own country code. If that is empty, the country is found from the
     * phone number, and failing that the currently selected country is used.
     */
    private String resolveKey(Contact c) {
        String key = c.countryCode;
        if (TextUtils.isEmpty(key)) {
            final Country country = CountryResolver.findByPhoneNumber(c.phoneNumber);
            if (country != null) {
                key = country.code;
            } else {
                // This relies on the selectedCountry null check in onContactsFound, which runs
                // before any key is resolved.
                key = activity.selectedCountry.code;
            }
        }
        return key;
    }
}
