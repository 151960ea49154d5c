package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.YesNo;

/**
 * Queries and updates of the contacts table (see ContactsTable; rows are mapped to Contact2 by
 * ContactDao2), and a few reads of the device address book. Cursors for lists carry the rowid as
 * _id. Contacts live only in the MAIN database.
 */
public final class ContactDao {

    private static final String TABLE = "contacts";
    /** Columns of a list cursor: every contact column and the rowid as _id. */
    private static final String LIST_COLUMNS = "rowid as _id, *";

    public ContactDao() {
    }

    // ---- Contact2 objects

    public static FriendRowDataSource<Cursor> getCursorProvider() {
        return ContactDao2.getCursorMapper();
    }

    /** The contact, unless it is unregistered. */
    public static Contact2 getByMid(SQLiteDatabase db, String mid) {
        return ContactDao2.queryContact(db, mid);
    }

    public static Contact2 getContact(SQLiteDatabase db, String mid) {
        return ContactDao2.queryContact(db, mid);
    }

    /** The contact in any status, unregistered ones included. */
    public static Contact2 getByMidIncludingAll(SQLiteDatabase db, String mid) {
        return ContactDao2.findContact(mid);
    }

    public static Contact2 findContact(SQLiteDatabase db, String mid) {
        return ContactDao2.findContact(mid);
    }

    /** Contacts for the mids that have a row, in the order given. */
    public static List<Contact2> getByMids(SQLiteDatabase db, Collection<String> mids) {
        List<Contact2> result = new ArrayList<Contact2>();
        if (mids == null) {
            return result;
        }
        for (String mid : mids) {
            Contact2 contact = ContactDao2.queryContact(db, mid);
            if (contact != null) {
                result.add(contact);
            }
        }
        return result;
    }

    /** The contact linked to an address book entry, or null. */
    public static Contact2 getByContactId(SQLiteDatabase db, String contactId) {
        String mid = querySingleString(db, "select m_id from contacts where contact_id = ? limit 1", contactId);
        return mid == null ? null : ContactDao2.queryContact(db, mid);
    }

    // ---- chat members

    /** The member stored for mid; null for none (or no mid, as a report of a group chat has). */
    public static ChatMember getContactByMid(SQLiteDatabase db, String mid) {
        if (mid == null) {
            return null;
        }
        List<ChatMember> members = getContactsByMids(db, Arrays.asList(mid));
        return members.isEmpty() ? null : members.get(0);
    }

    /** Members for the mids that have a row; mids without one are left out. */
    public static List<ChatMember> getContactsByMids(SQLiteDatabase db, List<String> mids) {
        List<ChatMember> result = new ArrayList<ChatMember>();
        if (mids == null || mids.isEmpty()) {
            return result;
        }
        StringBuilder sql = new StringBuilder("select m_id, name, picture_path, picture_status, status_msg from contacts where m_id in(");
        appendPlaceholders(sql, mids.size());
        sql.append(')');
        Cursor cursor = db.rawQuery(sql.toString(), mids.toArray(new String[mids.size()]));
        try {
            while (cursor.moveToNext()) {
                ChatMember member = new ChatMember();
                member.setMid(cursor.getString(0));
                member.setName(cursor.getString(1));
                member.setPicturePath(cursor.getString(2));
                member.setPictureStatus(cursor.getString(3));
                member.setStatusMessage(cursor.getString(4));
                result.add(member);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- checks on a contact

    /** A friend: status NORMAL and registered as a friend (one way or both). */
    public static boolean isNormalFriend(Contact2 contact) {
        return contact != null && contact.getStatus() == BlockStatus.NORMAL
                && (contact.getRelation() == RelationType.ONEWAY || contact.getRelation() == RelationType.BOTH);
    }

    public static boolean isRecommendedContact(Contact2 contact) {
        return contact != null
                && (contact.getStatus() == BlockStatus.RECOMMENDED || contact.getStatus() == BlockStatus.BLOCKED_RECOMMENDED);
    }

    /** Status NORMAL and not NOT_REGISTERED. */
    public static boolean isFriend(Contact2 contact) {
        return contact != null && contact.isActive();
    }

    /** Official accounts: buddies and business accounts. */
    public static boolean isSpecial(Contact2 contact) {
        return contact != null && (contact.isBuddy() || contact.isLineAt());
    }

    public static boolean isFriend(SQLiteDatabase db, String mid) {
        return isFriend(ContactDao2.queryContact(db, mid));
    }

    public static boolean isNormalFriendByMid(SQLiteDatabase db, String mid) {
        return isNormalFriend(ContactDao2.queryContact(db, mid));
    }

    public static boolean isRegisteredFriend(SQLiteDatabase db, String mid) {
        return isFriend(ContactDao2.queryContact(db, mid));
    }

    public static boolean contactExists(SQLiteDatabase db, String mid) {
        return mid != null && count(db, "select count(*) from contacts where m_id = ?", mid) > 0;
    }

    /** What a recommended contact was found by. */
    public static String getContactLabel(Context context, ContactIdType kind, String contactId) {
        if (kind == null) {
            return "";
        }
        switch (kind) {
            case PHONE:
                return "Added by phone number";
            case USERID:
                return "Added by ID";
            case BEACON:
                return "Added by beacon";
            case MID:
                return "Added from your profile";
            case QRCODE:
                return "Added by QR code";
            case GROUP:
                return "Added from a group";
            default:
                return "";
        }
    }

    // ---- cursors

    public static Cursor queryAll(SQLiteDatabase db) {
        return db.rawQuery("select " + LIST_COLUMNS + " from contacts", null);
    }

    public static Cursor queryBuddies(SQLiteDatabase db) {
        return db.rawQuery("select " + LIST_COLUMNS + " from contacts where contact_kind = ?",
                new String[] { String.valueOf(ContactKind.BUDDY.code) });
    }

    /** Friends hidden from the friend list (the visibility setting), by name. */
    public static Cursor queryVisibleFriends(SQLiteDatabase db) {
        return db.rawQuery("select " + LIST_COLUMNS + " from contacts where hidden = 1 and status = ? order by name collate nocase asc",
                new String[] { String.valueOf(BlockStatus.NORMAL.code) });
    }

    /** The newest 500 recommended contacts. */
    public static Cursor queryRecommendedTop500(SQLiteDatabase db) {
        return db.rawQuery("select " + LIST_COLUMNS + " from contacts where status = ? order by added_time_to_friend desc limit 500",
                new String[] { String.valueOf(BlockStatus.RECOMMENDED.code) });
    }

    public static Cursor queryByName(SQLiteDatabase db, String keyword) {
        return queryFiltered(db, keyword, null, Boolean.FALSE);
    }

    /**
     * Friends (status NORMAL, relation not NOT_REGISTERED) whose name contains keyword, without
     * the excluded mids, with the given hidden setting and of the kinds up to the widest given:
     * NORMAL lists ordinary friends only (member pickers, timeline block list), BUDDY lists them
     * with official accounts (the friend list and its count); null or empty arguments filter nothing.
     */
    public static Cursor queryFiltered(SQLiteDatabase db, String keyword, Collection<String> excludedMids, Boolean hidden, ContactKind... kinds) {
        ContactKind[] upTo = null;
        if (kinds != null && kinds.length > 0) {
            int widest = 0;
            for (ContactKind kind : kinds) {
                widest = Math.max(widest, kind.code);
            }
            List<ContactKind> list = new ArrayList<ContactKind>();
            for (ContactKind kind : ContactKind.values()) {
                if (kind.code <= widest) {
                    list.add(kind);
                }
            }
            upTo = list.toArray(new ContactKind[list.size()]);
        }
        return queryWithFilters(db, keyword, null, excludedMids, hidden,
                new RelationType[] { RelationType.ONEWAY, RelationType.BOTH },
                new BlockStatus[] { BlockStatus.NORMAL }, upTo, null);
    }

    /**
     * Contacts whose name contains keyword (LIKE wildcards in it match literally), among
     * includedMids when given, without excludedMids, with the hidden setting, relations, statuses
     * and kinds given; null filters nothing. Sorted by name.
     */
    public static Cursor queryWithFilters(SQLiteDatabase db, String keyword, Collection<String> includedMids, Collection<String> excludedMids,
            Boolean hidden, RelationType[] relations, BlockStatus[] statuses, ContactKind[] kinds, String[] projection) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<String>();
        if (keyword != null && keyword.length() > 0) {
            and(where).append("name like ? escape '\t'");
            args.add("%" + keyword.replace("%", "\t%").replace("_", "\t_") + "%");
        }
        if (includedMids != null) {
            and(where).append("m_id in(");
            appendPlaceholders(where, includedMids.size());
            where.append(')');
            args.addAll(includedMids);
        }
        if (excludedMids != null && !excludedMids.isEmpty()) {
            and(where).append("m_id not in(");
            appendPlaceholders(where, excludedMids.size());
            where.append(')');
            args.addAll(excludedMids);
        }
        if (hidden != null) {
            and(where).append("hidden = ?");
            args.add(hidden.booleanValue() ? "1" : "0");
        }
        if (relations != null && relations.length > 0) {
            and(where).append("relation in(");
            appendPlaceholders(where, relations.length);
            where.append(')');
            for (RelationType relation : relations) {
                args.add(String.valueOf(relation.code));
            }
        }
        if (statuses != null && statuses.length > 0) {
            and(where).append("status in(");
            appendPlaceholders(where, statuses.length);
            where.append(')');
            for (BlockStatus status : statuses) {
                args.add(String.valueOf(status.code));
            }
        }
        if (kinds != null && kinds.length > 0) {
            and(where).append("contact_kind in(");
            appendPlaceholders(where, kinds.length);
            where.append(')');
            for (ContactKind kind : kinds) {
                args.add(String.valueOf(kind.code));
            }
        }
        StringBuilder sql = new StringBuilder("select ");
        if (projection != null && projection.length > 0) {
            for (int i = 0; i < projection.length; i++) {
                sql.append(i == 0 ? "" : ",").append(projection[i]);
            }
        } else {
            sql.append(LIST_COLUMNS);
        }
        sql.append(" from contacts").append(where).append(" order by name collate nocase asc");
        return db.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
    }

    public static Cursor queryByContactIds(SQLiteDatabase db, Collection<String> contactIds) {
        if (contactIds == null || contactIds.isEmpty()) {
            return db.rawQuery("select " + LIST_COLUMNS + " from contacts where 0 = 1", null);
        }
        StringBuilder sql = new StringBuilder("select " + LIST_COLUMNS + " from contacts where contact_id in(");
        appendPlaceholders(sql, contactIds.size());
        sql.append(')');
        return db.rawQuery(sql.toString(), contactIds.toArray(new String[contactIds.size()]));
    }

    // ---- counts

    public static int countFriends(SQLiteDatabase db) {
        return count(db, "select count(*) from contacts where status = ? and relation in(?,?)",
                String.valueOf(BlockStatus.NORMAL.code), String.valueOf(RelationType.ONEWAY.code), String.valueOf(RelationType.BOTH.code));
    }

    /** Friends whose name contains keyword; null counts all friends. */
    public static Integer count(SQLiteDatabase db, String keyword) {
        if (keyword == null || keyword.length() == 0) {
            return Integer.valueOf(countFriends(db));
        }
        return Integer.valueOf(count(db, "select count(*) from contacts where status = ? and relation in(?,?) and name like ? escape '\t'",
                String.valueOf(BlockStatus.NORMAL.code), String.valueOf(RelationType.ONEWAY.code), String.valueOf(RelationType.BOTH.code),
                "%" + keyword.replace("%", "\t%").replace("_", "\t_") + "%"));
    }

    /** Recommended contacts the user has not seen yet (is_first holds YesNo.YES). */
    public static int countRecommendedFirst(SQLiteDatabase db) {
        return count(db, "select count(*) from contacts where status = ? and is_first = ?",
                String.valueOf(BlockStatus.RECOMMENDED.code), String.valueOf(YesNo.YES.code));
    }

    /** Friends hidden from the friend list. */
    public static int countVisibleFriends(SQLiteDatabase db) {
        return count(db, "select count(*) from contacts where hidden = 1 and status = ?", String.valueOf(BlockStatus.NORMAL.code));
    }

    /** Ordinary (not official) friends shown in the list. */
    public static int countVisibleNormal(SQLiteDatabase db) {
        return count(db, "select count(*) from contacts where hidden = 0 and status = ? and contact_kind = ?",
                String.valueOf(BlockStatus.NORMAL.code), String.valueOf(ContactKind.NORMAL.code));
    }

    // ---- mid lists

    public static List<String> getBuddyMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where contact_kind = ?", String.valueOf(ContactKind.BUDDY.code));
    }

    public static List<String> getUnregisteredMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where status = ?", String.valueOf(BlockStatus.UNREGISTERED.code));
    }

    public static List<String> getBlockedMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where status = ?", String.valueOf(BlockStatus.BLOCKED.code));
    }

    public static List<String> getBlockedRecommendedMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where status = ?", String.valueOf(BlockStatus.BLOCKED_RECOMMENDED.code));
    }

    public static List<String> getRecommendedMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where status = ?", String.valueOf(BlockStatus.RECOMMENDED.code));
    }

    public static List<String> getNormalMids(SQLiteDatabase db) {
        return queryMids(db, "select m_id from contacts where status = ?", String.valueOf(BlockStatus.NORMAL.code));
    }

    // ---- writes

    /** Adds the contact when its mid has no row yet, then writes all its values. */
    public static void insertContact(SQLiteDatabase db, Contact2 contact) {
        // One transaction: a new row read between the two statements (no relation or status yet)
        // would pass for a friend.
        db.beginTransaction();
        try {
            db.execSQL("insert or ignore into contacts (m_id, created_time) values (?, ?)",
                    new Object[] { contact.getMid(), Long.valueOf(System.currentTimeMillis()) });
            Set<String> all = new HashSet<String>(Arrays.asList(ContactDao2.contactColumns));
            all.remove("m_id");
            all.remove("created_time");
            ContactDao2.updateContact(db, "m_id = ?", new String[] { contact.getMid() }, all, contact);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the named columns of contact to the row of mid. */
    public static int updateByMid(SQLiteDatabase db, String mid, Set<String> columns, Contact2 contact) {
        return ContactDao2.updateContact(db, "m_id = ?", new String[] { mid }, columns, contact);
    }

    /**
     * Stores a contact received from the server: name, status message and picture. A contact
     * without a row gets one as ContactMerger stores it (with its relation and status).
     */
    public static void syncContact(SQLiteDatabase db, Contact3 contact, boolean persist) {
        if (contact == null || contact.mid == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (getByMidIncludingAll(db, contact.mid) == null) {
            ContactMerger.merge(contact, db);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("server_name", contact.displayName);
        values.put("name", contact.displayName);
        values.put("status_msg", contact.statusMessage);
        values.put("picture_path", contact.picturePath);
        values.put("picture_status", contact.pictureStatus);
        values.put("updated_time", Long.valueOf(now));
        db.update(TABLE, values, "m_id = ?", new String[] { contact.mid });
    }

    /** Takes the account type of an official account from its detail. */
    public static void updateFromProfile(SQLiteDatabase db, BuddyDetail detail) {
        if (detail == null || detail.mid == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("buddy_category", Integer.valueOf(detail.accountTypeCode));
        db.update(TABLE, values, "m_id = ?", new String[] { detail.mid });
    }

    /** contact_key is stored encoded, as ContactDao2 stores it. */
    public static int updateContactKey(SQLiteDatabase db, String mid, String key) {
        ContentValues values = new ContentValues();
        values.put("contact_key", ContactKeyCodec.decodeWithKeyOrDefault(key, ""));
        return db.update(TABLE, values, "m_id = ?", new String[] { mid });
    }

    public static int updateOnAirLabel(SQLiteDatabase db, String mid, String label, int count) {
        ContentValues values = new ContentValues();
        values.put("on_air_label", label);
        values.put("is_on_air", Integer.valueOf(count > 0 ? 1 : 0));
        return db.update(TABLE, values, "m_id = ?", new String[] { mid });
    }

    /** A missing count is 0. */
    public static int getCountValue(Integer count) {
        return count == null ? 0 : count.intValue();
    }

    public static int updateProfileHighlightTime(SQLiteDatabase db, String mid) {
        ContentValues values = new ContentValues();
        values.put("profile_update_highlight_time", Long.valueOf(System.currentTimeMillis()));
        return db.update(TABLE, values, "m_id = ?", new String[] { mid });
    }

    public static int updateStatus(SQLiteDatabase db, String mid, BlockStatus status) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(status.code));
        values.put("updated_time", Long.valueOf(System.currentTimeMillis()));
        return db.update(TABLE, values, "m_id = ?", new String[] { mid });
    }

    public static int setUnregistered(SQLiteDatabase db, String mid) {
        return updateStatus(db, mid, BlockStatus.UNREGISTERED);
    }

    public static int markUnregistered(SQLiteDatabase db, String mid) {
        return updateStatus(db, mid, BlockStatus.UNREGISTERED);
    }

    /** The contact is no longer registered with the other user. */
    public static int resetRelation(SQLiteDatabase db, String mid) {
        ContentValues values = new ContentValues();
        values.put("relation", Integer.valueOf(RelationType.NOT_REGISTERED.code));
        return db.update(TABLE, values, "m_id = ?", new String[] { mid });
    }

    public static int deleteContacts(SQLiteDatabase db, String[] mids) {
        if (mids == null || mids.length == 0) {
            return 0;
        }
        StringBuilder where = new StringBuilder("m_id in(");
        appendPlaceholders(where, mids.length);
        where.append(')');
        return db.delete(TABLE, where.toString(), mids);
    }

    /** Unlinks the contacts from the given address book entries. */
    public static int clearContactIds(SQLiteDatabase db, List<String> contactIds) {
        if (contactIds == null || contactIds.isEmpty()) {
            return 0;
        }
        StringBuilder where = new StringBuilder("contact_id in(");
        appendPlaceholders(where, contactIds.size());
        where.append(')');
        ContentValues values = new ContentValues();
        values.putNull("contact_id");
        return db.update(TABLE, values, where.toString(), contactIds.toArray(new String[contactIds.size()]));
    }

    /** With reset, every contact goes back to the NORMAL category (no new or recent mark). */
    public static int updateDisplayType(SQLiteDatabase db, boolean reset) {
        if (!reset) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("display_type", Integer.valueOf(ContactCategory.NORMAL.code));
        return db.update(TABLE, values, null, null);
    }

    public static int updateAllIsFirst(SQLiteDatabase db, YesNo first) {
        ContentValues values = new ContentValues();
        values.put("is_first", Integer.valueOf(first.code));
        return db.update(TABLE, values, null, null);
    }

    /** The recommended contacts count as seen. */
    public static int markRecommendedFirstRead(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("is_first", Integer.valueOf(YesNo.NO.code));
        return db.update(TABLE, values, "status = ? and is_first = ?",
                new String[] { String.valueOf(BlockStatus.RECOMMENDED.code), String.valueOf(YesNo.YES.code) });
    }

    /** Contacts marked new become recent. */
    public static int markNewAsRecent(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("display_type", Integer.valueOf(ContactCategory.RECENT.code));
        return db.update(TABLE, values, "display_type = ?", new String[] { String.valueOf(ContactCategory.NEW.code) });
    }

    // ---- device address book

    private static ContentResolver resolver() {
        return ApplicationHolder.getApplication().getContentResolver();
    }

    /** Address book entries with a phone number whose name contains the text; null gives all. */
    public static Cursor queryPhoneContacts(String name) {
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1";
        String[] args = null;
        if (name != null && name.length() > 0) {
            selection += " and " + ContactsContract.Contacts.DISPLAY_NAME + " like ?";
            args = new String[] { "%" + name + "%" };
        }
        return resolver().query(ContactsContract.Contacts.CONTENT_URI, null, selection, args,
                ContactsContract.Contacts.DISPLAY_NAME + " collate localized asc");
    }

    public static Cursor queryDeviceContactsByIds(Collection<String> contactIds) {
        StringBuilder selection = new StringBuilder(ContactsContract.Contacts._ID).append(" in(");
        int size = contactIds == null ? 0 : contactIds.size();
        appendPlaceholders(selection, size);
        selection.append(')');
        String[] args = size == 0 ? new String[0] : contactIds.toArray(new String[size]);
        return resolver().query(ContactsContract.Contacts.CONTENT_URI, null, size == 0 ? "0 = 1" : selection.toString(), args, null);
    }

    /** Address book entries that have the phone number; columns _id and display_name. */
    public static Cursor queryPhoneLookup(String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        return resolver().query(uri, new String[] { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
    }

    /** The phone numbers of one address book entry: number, type and label. */
    public static Cursor queryPhoneNumbers(Long contactId) {
        return resolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.LABEL },
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { String.valueOf(contactId) }, null);
    }

    /** Address book entries that have a photo; columns _id and display_name. */
    public static Cursor queryContactsWithPhoto() {
        return resolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME },
                ContactsContract.Contacts.PHOTO_ID + " is not null", null, null);
    }

    // ---- helpers

    private static StringBuilder and(StringBuilder where) {
        return where.append(where.length() == 0 ? " where " : " and ");
    }

    private static void appendPlaceholders(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
    }

    private static int count(SQLiteDatabase db, String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static String querySingleString(SQLiteDatabase db, String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static List<String> queryMids(SQLiteDatabase db, String sql, String... args) {
        List<String> mids = new ArrayList<String>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                mids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return mids;
    }
}
