package jp.quatenex.line.androig.paidcall.common;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.Contact;

/**
 * Gets the address book contacts whose numbers match what was typed (country code and number).
 */
public interface ContactSearchCallback {

    void onContactsFound(String countryCode, String number, List<Contact> contactList);
}
