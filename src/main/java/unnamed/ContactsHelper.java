/*
 * Looks up contacts in two places: the app's main database via ContactDao, with the server as a
 * fallback, and the device address book through Android contact cursors. The find methods share
 * findContactById and differ only in which exceptions reach the caller and which become null. The
 * cursor query methods hand the open cursor to the caller, while the list builders read their
 * cursors fully, close them and return an empty list when the query gives no cursor.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.Profile;

public final class ContactsHelper {

    private static final ContactDao contactsProvider = new ContactDao();

    /**
     * Reads only the local database; there is no server fallback here.
     */
    public static final ChatMember getProfile(String mid) {
        ChatMember profile = ContactDao.getContactByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
        return profile;
    }

    /**
     * A ServiceException gives null; a TException is rethrown to the caller.
     */
    public static final Contact2 getContactOrNull(String contactId) throws TException {
        Contact2 c = null;
        try {
            c = findContactById(contactId);
        } catch (ServiceException e) {
        } catch (TException e) {
            throw e;
        }
        return c;
    }

    /** The contact, from the server when it is not stored; any failure gives null. */
    public static final Contact2 fetchContactQuietly(String mid) {
        // Catches every Exception, runtime ones included, so callers never see a failure.
        try {
            return findContactById(mid);
        } catch (Exception e) {
            return null;
        }
    }

    /** The contact, from the server when it is not stored; a server refusal gives null. */
    public static final Contact2 fetchContact(String mid) throws TApplicationException {
        try {
            return findContactById(mid);
        } catch (ServiceException e) {
            return null;
        }
    }

    // Falls back to the server and stores the result when the contact is not cached locally
    public static final Contact2 findContactById(String mid) throws ServiceException {
        Contact2 result = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
        // A server reply is merged into the writable database first, so the next lookup finds it
        // locally; a null reply leaves the result null.
        if (result == null) {
            Contact3 c = ServiceLocator.getNormal().getContact(mid);
            if (c != null) {
                ContactMerger.mergeContact(c, DatabaseManager.getWritableDatabase2(DbType.MAIN));
                result = ContactFactory.createFromContact(c);
            }
        }
        return result;
    }

    /**
     * Returns an open cursor; the caller must close it.
     */
    public static Cursor queryContactCursor(String userId) {
        return ContactDao.queryFiltered(DatabaseManager.getReadableDatabase2(DbType.MAIN),
                userId, null, false, ContactKind.NORMAL);
    }

    public static Cursor queryContactCursorByIds(Collection<String> contactIds) {
        Cursor contactCursor = ContactDao.queryByContactIds(DatabaseManager.getReadableDatabase2(DbType.MAIN), contactIds);
        return contactCursor;
    }

    public static Cursor queryCursorByUserId(String userId) {
        return ContactDao.queryPhoneContacts(userId);
    }

    public static Cursor queryCursorsByIds(Collection<String> contactIds) {
        return ContactDao.queryDeviceContactsByIds(contactIds);
    }

    public static List<ContactEntry> getContactNames(String phoneNumber) {
        List<ContactEntry> contactEntries = new ArrayList<ContactEntry>();
        Cursor cursor = ContactDao.queryPhoneLookup(phoneNumber);
        if (cursor != null) {
            // Only consecutive rows with the same id collapse: ids 5, 5, 7, 5 give three entries,
            // for 5, 7 and 5.
            String contactId = null;
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                // Skip consecutive rows of the same contact
                if (!TextUtils.equals(id, contactId)) {
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));
                    contactEntries.add(new ContactEntry(id, name));
                    contactId = id;
                }
            }
            cursor.close();
        }
        return contactEntries;
    }

    /**
     * The id must parse as a long, or Long.valueOf throws NumberFormatException. Each pair holds
     * the number and its type label, localized by the platform, which uses the row's own label for
     * custom types.
     */
    public static List<Pair<String, String>> getPhoneNumbers(String id) {
        final List<Pair<String, String>> phoneNumbers = new ArrayList<Pair<String, String>>();
        final Cursor cursor = ContactDao.queryPhoneNumbers(Long.valueOf(id));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final String data1 = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                final int type = cursor.getInt(cursor.getColumnIndex(Phone.TYPE));
                final String label = cursor.getString(cursor.getColumnIndex(Phone.LABEL));
                final String typeTitle = Phone.getTypeLabel(AppHolder.getApplication().getResources(), type, label).toString();
                phoneNumbers.add(new Pair<String, String>(data1, typeTitle));
            }
            cursor.close();
        }
        return phoneNumbers;
    }

    /**
     * Lists every row of ContactDao.queryContactsWithPhoto as id and display name, without merging
     * repeated ids.
     */
    public static List<ContactEntry> getAllContacts() {
        List<ContactEntry> contactEntries = new ArrayList<ContactEntry>();
        final Cursor cursor = ContactDao.queryContactsWithPhoto();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final String id = cursor.getString(cursor.getColumnIndex(Contacts._ID));
                final String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
                contactEntries.add(new ContactEntry(id, name));
            }
            cursor.close();
        }
        return contactEntries;
    }

    /**
     * Gives true when ContactDao.updateProfileHighlightTime reports at least one updated row, so
     * calling it writes to the database as well as answering.
     */
    public static boolean hasContact(String mid) {
        return ContactDao.updateProfileHighlightTime(DatabaseManager.getWritableDatabase2(DbType.MAIN), mid) > 0;
    }

    /**
     * Syncs the contact through ContactRegistry only when it has a mid, is not a buddy, its cache
     * time is not older than its update time, and it is not the signed-in user; a missing profile
     * counts as not the user. Sync failures are swallowed.
     */
    public static void refreshContact(Contact2 contact) {
        if (contact != null && !TextUtils.isEmpty(contact.getMid()) 
                && !contact.isBuddy() && contact.getCacheTime() >= contact.getUpdateTime()) {
            Profile profile = AccountSession.getProfile();
            if (profile == null || !contact.getMid().equals(profile.getMid())) {
                try {
                    ContactRegistry.getInstance().sync(null, contact.getMid());
                } catch (Exception e) {
                }
            }
        }
    }
}
