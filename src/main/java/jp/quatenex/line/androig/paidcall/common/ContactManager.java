package jp.quatenex.line.androig.paidcall.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.Contact;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;

import unnamed.CallHistoryHelper;

/**
 * Finds the people to call: address book contacts by phone number, and the last number called.
 * Without permission to read the contacts, nothing is found.
 */
public class ContactManager {

    private static final String[] LOOKUP_COLUMNS = {
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.NUMBER,
            ContactsContract.PhoneLookup.PHOTO_ID
    };

    private final Context context;

    public ContactManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The contacts having one of the numbers, in the order of the numbers, at most limit of them
     * (0 or less: no limit). A contact found through two numbers is listed once.
     */
    public List<Contact> findContacts(List<String> phoneNumbers, int limit) {
        List<Contact> found = new ArrayList<Contact>();
        if (phoneNumbers == null) {
            return found;
        }
        for (String number : phoneNumbers) {
            if (TextUtils.isEmpty(number)) {
                continue;
            }
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, LOOKUP_COLUMNS, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    Contact contact = new Contact();
                    contact.contactId = cursor.getLong(0);
                    contact.name = cursor.getString(1);
                    contact.phoneNumber = cursor.getString(2);
                    contact.photoId = cursor.isNull(3) ? 0L : cursor.getLong(3);
                    if (!contains(found, contact.contactId)) {
                        found.add(contact);
                        if (limit > 0 && found.size() >= limit) {
                            return found;
                        }
                    }
                }
            } catch (SecurityException e) {
                return found;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return found;
    }

    /** Who was called last through paid calls, or null when nobody was. */
    public Contact getLatestContact() {
        List<PaidCallRecord> records = CallHistoryHelper.getCallHistory(1);
        if (records == null || records.isEmpty()) {
            return null;
        }
        PaidCallRecord record = records.get(0);
        Contact contact = new Contact();
        contact.name = record.callerName;
        contact.countryCode = record.countryCode;
        contact.phoneNumber = record.phoneNumber;
        return contact;
    }

    private static boolean contains(List<Contact> contacts, long contactId) {
        for (Contact contact : contacts) {
            if (contact.contactId == contactId) {
                return true;
            }
        }
        return false;
    }
}
