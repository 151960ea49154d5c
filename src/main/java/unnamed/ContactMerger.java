package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stores contacts received from the server in the contacts table: a contact without a row gets
 * one, and every stored value of the row is replaced by the server's.
 */
public final class ContactMerger {

    private ContactMerger() {
    }

    /** Stores contact; a null contact or one without a mid is ignored. */
    public static void merge(Contact3 contact, SQLiteDatabase db) {
        if (contact == null || contact.mid == null) {
            return;
        }
        ContactDao.insertContact(db, ContactFactory.createFromContact(contact));
    }

    /** Same as merge. */
    public static void mergeContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge. */
    public static void saveContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge: a contact received without a local row gets one. */
    public static void addContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge: the row takes the relation (blocked or not) the server now reports. */
    public static void updateBlockState(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Stores each contact of the list in one transaction. */
    public static void saveContacts(java.util.List<Contact3> contacts, SQLiteDatabase db) {
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        db.beginTransaction();
        try {
            for (Contact3 contact : contacts) {
                merge(contact, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
