/*
 * Sorts on three keys: contacts with a name (not null and not empty) come before those without,
 * named ones follow the collator, and ties fall to the phone number compared as plain strings,
 * with null taken as empty. Example: "Ann" against a contact with a null name returns -1, so Ann
 * comes first.
 */
package jp.quatenex.line.androig.paidcall.common;

import java.text.Collator;
import java.util.Comparator;

import jp.quatenex.line.androig.paidcall.model.Contact;

/**
 * Orders contact suggestions by name in the device language's order, unnamed contacts last, then
 * by number.
 */
public class ContactComparator implements Comparator<Contact> {

    /**
     * Collator.getInstance takes the default locale when the comparator is created, so a later
     * locale change is not seen by this instance.
     */
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(Contact a, Contact b) {
        String nameA = a.name;
        String nameB = b.name;
        boolean emptyA = nameA == null || nameA.length() == 0;
        boolean emptyB = nameB == null || nameB.length() == 0;
        if (emptyA != emptyB) {
            return emptyA ? 1 : -1;
        }
        // Two unnamed contacts tie on name here and are ordered by number alone.
        int byName = emptyA ? 0 : collator.compare(nameA, nameB);
        if (byName != 0) {
            return byName;
        }
        String numberA = a.phoneNumber != null ? a.phoneNumber : "";
        String numberB = b.phoneNumber != null ? b.phoneNumber : "";
        return numberA.compareTo(numberB);
    }
}
