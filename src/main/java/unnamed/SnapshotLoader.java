package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Reads a snapshot of the phone's address book: contact id to version, where a contact's version
 * is the sum of its raw contacts' versions, so it changes whenever any of them is edited. With ids,
 * only those contacts are kept; with null or empty ids, all of them. Without access to the
 * address book the snapshot is empty.
 */
public final class SnapshotLoader {

    private SnapshotLoader() {
    }

    public static Map<String, Integer> loadVersions(Collection<String> ids) {
        final Map<String, Integer> versions = new HashMap<String, Integer>();
        final boolean filtered = ids != null && !ids.isEmpty();
        Cursor cursor = null;
        try {
            final ContentResolver resolver = AppHolder.getApplication().getContentResolver();
            cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                    new String[] { ContactsContract.RawContacts.CONTACT_ID, ContactsContract.RawContacts.VERSION },
                    ContactsContract.RawContacts.DELETED + " = ?", new String[] { "0" }, null);
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    continue;
                }
                final String contactId = String.valueOf(cursor.getLong(0));
                if (filtered && !ids.contains(contactId)) {
                    continue;
                }
                final Integer previous = versions.get(contactId);
                versions.put(contactId, Integer.valueOf((previous == null ? 0 : previous.intValue()) + cursor.getInt(1)));
            }
        } catch (SecurityException e) {
            versions.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return versions;
    }

    /**
     * The name, phone numbers and e-mail addresses the address book holds for each of the given
     * contact ids; ids without data are left out. Without access to the address book the map is
     * empty.
     */
    public static Map<String, ContactSnapshot> load(List<String> ids) {
        final Map<String, ContactSnapshot> snapshots = new HashMap<String, ContactSnapshot>();
        if (ids == null || ids.isEmpty()) {
            return snapshots;
        }
        Cursor cursor = null;
        try {
            final ContentResolver resolver = AppHolder.getApplication().getContentResolver();
            cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                    new String[] { ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                            ContactsContract.Data.DATA1, ContactsContract.Data.DISPLAY_NAME },
                    ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                    new String[] { ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE }, null);
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.isNull(0) || cursor.isNull(2)) {
                    continue;
                }
                final String contactId = String.valueOf(cursor.getLong(0));
                if (!ids.contains(contactId)) {
                    continue;
                }
                ContactSnapshot snapshot = snapshots.get(contactId);
                if (snapshot == null) {
                    snapshot = new ContactSnapshot(cursor.getString(3));
                    snapshots.put(contactId, snapshot);
                }
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(1))) {
                    snapshot.addPhone(cursor.getString(2));
                } else {
                    snapshot.addEmail(cursor.getString(2));
                }
            }
        } catch (SecurityException e) {
            snapshots.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return snapshots;
    }
}
