package jp.quatenex.line.androig.activity.localcontactlist;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.PhoneNumberFormatter;

import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;

/**
 * Reads people from the device's address book.
 */
public final class LocalContactListHelper
{
    private LocalContactListHelper()
    {
    }

    /**
     * The phone numbers of the person with the contact id (the key the contact sync stores), as
     * stored and in normalized form, each formatted for display as PhoneNumberFormatter formats the
     * number the profile offers; empty when there are none or the address book can't be read.
     */
    public static List<String> getPhoneNumbers(String contactKey)
    {
        List<String> numbers = new ArrayList<String>();
        if (contactKey == null) {
            return numbers;
        }
        ContentResolver resolver = ApplicationHolder.getApplication().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER },
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { contactKey }, null);
            while (cursor != null && cursor.moveToNext()) {
                addIfNew(numbers, PhoneNumberFormatter.format(cursor.getString(0)));
                addIfNew(numbers, PhoneNumberFormatter.format(cursor.getString(1)));
            }
        } catch (RuntimeException e) {
            // no permission or no address book: no numbers
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return numbers;
    }

    /**
     * Everyone with a phone number, or with an e-mail address when emails is true, by name; people
     * the contact sync linked to an account (friends already) are left out.
     */
    public static List<LocalContact> loadContacts(Context context, boolean emails)
    {
        List<LocalContact> contacts = new ArrayList<LocalContact>();
        String[] projection = emails
                ? new String[] { ContactsContract.CommonDataKinds.Email.LOOKUP_KEY, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME, ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID }
                : new String[] { ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID };
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    emails ? ContactsContract.CommonDataKinds.Email.CONTENT_URI : ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection, null, null, projection[1] + " COLLATE LOCALIZED ASC");
            while (cursor != null && cursor.moveToNext()) {
                String address = cursor.getString(2);
                String contactId = cursor.getString(3);
                if (address != null && address.length() > 0 && (contactId == null || db == null || ContactDao.getByContactId(db, contactId) == null)) {
                    contacts.add(new LocalContact(cursor.getString(0), cursor.getString(1), address, emails));
                }
            }
        } catch (RuntimeException e) {
            // no permission or no address book: nobody to list
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    private static void addIfNew(List<String> numbers, String number)
    {
        if (number != null && number.length() > 0 && !numbers.contains(number)) {
            numbers.add(number);
        }
    }
}
