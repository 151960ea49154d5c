/*
 * Reads and writes rows of the contacts table in the main SQLite database as Contact2 objects.
 * Lookups fill a ContactQuery, and buildQuery turns it into one SQL string plus positional
 * arguments. queryContactList then runs that SQL, maps each row into a Contact2, optionally drops
 * UNREGISTERED rows, and reorders the results to match the requested mids. updateContact goes the
 * other way, writing only the columns named in a set. contact_key passes through ContactKeyCodec
 * in both directions and is_first is stored inverted, so the read and write paths must be changed
 * together.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public final class ContactDao2
{
    /**
     * Select list for every row query that buildQuery builds; queryContactList reads columns back
     * by name, so a column must appear here before it can be read. It names contact_key twice, and
     * both entries select the same column.
     */
    protected static final String[] contactColumns;

    /**
     * One shared, stateless row mapper handed out by getCursorMapper; it is created in the static
     * block, so it exists before any caller asks for it.
     */
    private static final FriendRowDataSource<Cursor> cursorMapper;

    static {
        contactColumns = new String[] { "m_id", "contact_key", "contact_id", "contact_key", "name", "server_name", "addressbook_name", "custom_name", "phonetic_name", "status_msg", "is_unread_status_msg", "picture_status", "picture_path", "status", "is_first", "display_type", "relation", "capable_flags", "contact_kind", "contact_type", "buddy_category", "buddy_icon_type", "is_on_air", "hidden", "favorite", "added_time_to_friend", "updated_time", "created_time", "profile_music", "profile_update_highlight_time", "contact_sync_request_time", "on_air_label" };
        cursorMapper = new ContactCursorMapper();
    }

    /**
     * True when the given epoch-millisecond time is now or later. Example: a time one second ahead
     * gives true, while 0 or any past time gives false; ContactCursorMapper applies this to
     * profile_update_highlight_time.
     */
    public static boolean isBeforeNow(final long n) {
        return System.currentTimeMillis() <= n;
    }

    public static final FriendRowDataSource<Cursor> getCursorMapper() {
        return ContactDao2.cursorMapper;
    }

    /**
     * Writes the chosen fields of contact2 to every contacts row matched by whereClause and
     * whereArgs, and returns the number of rows changed. Only columns whose names are in set are
     * written, each from a fixed Contact2 getter, and a name in set that no branch checks is
     * ignored. Because updated_time is always put, the values are never empty, so the update
     * always runs and DbChangeTracker is always told about the contacts table, even when no row
     * matched.
     */
    public static final int updateContact(final SQLiteDatabase sqLiteDatabase, final String whereClause, final String[] whereArgs, final Set<String> set, final Contact2 contact2) {
        final ContentValues contentValues = new ContentValues();
        if (set.contains("name")) {
            contentValues.put("name", contact2.getDisplayNameAlias());
        }
        if (set.contains("server_name")) {
            contentValues.put("server_name", contact2.getSortName());
        }
        if (set.contains("addressbook_name")) {
            putStringOrNull(contentValues, "addressbook_name", contact2.getThumbnailUrl());
        }
        if (set.contains("custom_name")) {
            contentValues.put("custom_name", contact2.getCoverUrl());
        }
        if (set.contains("status_msg")) {
            contentValues.put("status_msg", contact2.getStatusMessage());
        }
        if (set.contains("is_unread_status_msg")) {
            // Stored as 1 or 0; queryContactList reads the column back as true only when it equals
            // 1.
            contentValues.put("is_unread_status_msg", contact2.isFavorite() ? 1 : 0);
        }
        if (set.contains("status")) {
            // Enum-coded columns store the enum's code, or SQL NULL when the getter returns null,
            // so a cleared value overwrites the old one.
            final BlockStatus status = contact2.getStatus();
            if (status != null) {
                contentValues.put("status", status.code);
            }
            else {
                contentValues.putNull("status");
            }
        }
        if (set.contains("is_first")) {
            // Stored inverted, as a string: notification on writes 0 and off writes 1. Both
            // queryContactList and the firstFilter clause in buildQuery assume this mapping.
            contentValues.put("is_first", contact2.isNotificationOn() ? "0" : "1");
        }
        if (set.contains("display_type")) {
            final ContactCategory category = contact2.getCategory();
            if (category != null) {
                contentValues.put("display_type", category.code);
            }
            else {
                contentValues.putNull("display_type");
            }
        }
        if (set.contains("capable_flags")) {
            contentValues.put("capable_flags", contact2.getTypeFlags());
        }
        if (set.contains("contact_kind")) {
            final ContactKind kind = contact2.getKind();
            if (kind != null) {
                contentValues.put("contact_kind", kind.code);
            }
            else {
                contentValues.putNull("contact_kind");
            }
        }
        if (set.contains("contact_type")) {
            contentValues.put("contact_type", contact2.getSequence());
        }
        if (set.contains("buddy_category")) {
            final AccountType accountType = contact2.getAccountType();
            if (accountType != null) {
                contentValues.put("buddy_category", accountType.code);
            }
            else {
                contentValues.putNull("buddy_category");
            }
        }
        if (set.contains("buddy_icon_type")) {
            contentValues.put("buddy_icon_type", contact2.getPriority());
        }
        if (set.contains("is_on_air")) {
            contentValues.put("is_on_air", contact2.hasPendingChange() ? 1 : 0);
        }
        if (set.contains("hidden")) {
            contentValues.put("hidden", contact2.isHidden() ? 1 : 0);
        }
        if (set.contains("favorite")) {
            contentValues.put("favorite", contact2.getLastSeenTime());
        }
        if (set.contains("added_time_to_friend")) {
            // A status time of 0 or less writes nothing, so the column keeps its earlier value
            // rather than being cleared.
            final long statusTime = contact2.getStatusTime();
            if (statusTime > 0L) {
                contentValues.put("added_time_to_friend", statusTime);
            }
        }
        if (set.contains("relation")) {
            final RelationType relation = contact2.getRelation();
            if (relation != null) {
                contentValues.put("relation", relation.code);
            }
            else {
                contentValues.putNull("relation");
            }
        }
        if (set.contains("picture_status")) {
            putStringOrNull(contentValues, "picture_status", contact2.getPhoneticName());
        }
        if (set.contains("picture_path")) {
            putStringOrNull(contentValues, "picture_path", contact2.getKanaName());
        }
        if (set.contains("contact_key")) {
            // The picture URL goes through ContactKeyCodec's encrypting path before storage; if
            // that throws, an empty string is stored, because the fallback is not null.
            putStringOrNull(contentValues, "contact_key", ContactKeyCodec.decodeWithKeyOrDefault(contact2.getPictureUrl(), ""));
        }
        if (set.contains("contact_id")) {
            putStringOrNull(contentValues, "contact_id", contact2.getNickname());
        }
        if (set.contains("recommend_params")) {
            putStringOrNull(contentValues, "recommend_params", contact2.getThemeName());
        }
        if (set.contains("profile_music")) {
            putStringOrNull(contentValues, "profile_music", contact2.getMusicInfo());
        }
        if (set.contains("profile_update_highlight_time")) {
            contentValues.put("profile_update_highlight_time", contact2.getContentVersion());
        }
        if (set.contains("contact_sync_request_time")) {
            contentValues.put("contact_sync_request_time", contact2.getCacheTime());
        }
        if (set.contains("on_air_label")) {
            contentValues.put("on_air_label", contact2.getSyncFlags());
        }
        // Current time in epoch milliseconds, written on every call whether or not updated_time is
        // in set.
        contentValues.put("updated_time", new Date().getTime());
        int update = 0;
        if (contentValues.size() > 0) {
            // The table name is fixed and only the where clause comes from the caller; with a null
            // whereClause SQLiteDatabase.update changes every row.
            update = sqLiteDatabase.update("contacts", contentValues, whereClause, whereArgs);
            DbChangeTracker.getInstance().markUpdated("contacts");
        }
        return update;
    }

    /**
     * Null becomes an explicit SQL NULL so the column is cleared; any other value, an empty string
     * included, is stored as given.
     */
    private static void putStringOrNull(final ContentValues contentValues, final String key, String value) {
        if (value != null) {
            contentValues.put(key, value);
        }
        else {
            contentValues.putNull(key);
        }
    }

    /**
     * Looks up one contact by mid in the main readable database, keeping it even when its status
     * is UNREGISTERED. Returns null when the database is unavailable, mid is empty, or no row
     * matches.
     */
    public static final Contact2 findContact(final String mid) {
        final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        if (readableDatabase2 != null && StringUtils.isNotEmpty(mid)) {
            final ArrayList<String> mids = new ArrayList<String>();
            mids.add(mid);
            final ContactQuery contactQuery = new ContactQuery();
            contactQuery.mids = mids;
            final List<Contact2> queryContactList = queryContactList(readableDatabase2, contactQuery, false);
            if (queryContactList.size() > 0) {
                return queryContactList.get(0);
            }
        }
        return null;
    }

    /**
     * Same single-mid lookup as findContact, but through queryContacts, which drops UNREGISTERED
     * rows, so such a contact yields null here.
     */
    public static final Contact2 loadContact(final String mid) {
        if (StringUtils.isNotEmpty(mid)) {
            final ArrayList<String> mids = new ArrayList<String>();
            mids.add(mid);
            final ContactQuery contactQuery = new ContactQuery();
            contactQuery.mids = mids;
            final List<Contact2> queryContacts = queryContacts(contactQuery);
            if (queryContacts.size() > 0) {
                return queryContacts.get(0);
            }
        }
        return null;
    }

    /**
     * Runs the single-mid lookup on the caller's database and drops UNREGISTERED rows; returns
     * null when mid is empty or nothing is left.
     */
    public static final Contact2 queryContact(final SQLiteDatabase sqLiteDatabase, final String mid) {
        if (StringUtils.isNotEmpty(mid)) {
            final ArrayList<String> mids = new ArrayList<String>();
            mids.add(mid);
            final ContactQuery contactQuery = new ContactQuery();
            contactQuery.mids = mids;
            final List<Contact2> queryContactList = queryContactList(sqLiteDatabase, contactQuery, true);
            if (queryContactList.size() > 0) {
                return queryContactList.get(0);
            }
        }
        return null;
    }

    /**
     * Returns contacts with favorite above 0 and status NORMAL, in database order since no mids or
     * orderBy are set. favoritesOnly adds no bound argument, and a query with no arguments becomes
     * where 0 = 1, so the status filter supplies the one argument that keeps the real where
     * clause.
     */
    public static List<Contact2> getFavoriteContacts() {
        final ContactQuery contactQuery = new ContactQuery();
        contactQuery.favoritesOnly = true;
        contactQuery.statuses = new BlockStatus[] { BlockStatus.NORMAL };
        return queryContacts(contactQuery);
    }

    /**
     * Returns an empty list rather than null when the main database cannot be opened; otherwise it
     * drops UNREGISTERED rows.
     */
    private static final List<Contact2> queryContacts(final ContactQuery contactQuery) {
        final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        if (readableDatabase2 == null) {
            return new ArrayList<Contact2>();
        }
        return queryContactList(readableDatabase2, contactQuery, true);
    }

    /**
     * Runs the query built from contactQuery and maps each row into a new Contact2. With
     * excludeUnregistered set, rows whose status is UNREGISTERED are dropped after reading rather
     * than in SQL, so under a limit a page can come back shorter than the limit. The cursor is
     * closed in the finally block whether mapping succeeds or throws.
     */
    private static final List<Contact2> queryContactList(final SQLiteDatabase sqLiteDatabase, final ContactQuery contactQuery, final boolean excludeUnregistered) {
        Cursor rawQuery = null;
        List<Contact2> list = new ArrayList<Contact2>();
        try {
            final StringBuilder sb = new StringBuilder();
            final String[] selectionArgs = buildQuery(sb, contactQuery, ContactDao2.contactColumns);
            rawQuery = sqLiteDatabase.rawQuery(sb.toString(), selectionArgs);
            // moveToFirst is false for an empty result, which leaves the list empty.
            if (rawQuery.moveToFirst()) {
                do {
                    final Contact2 contact = new Contact2();
                    contact.setMid(rawQuery.getString(rawQuery.getColumnIndex("m_id")));
                    contact.setNickname(rawQuery.getString(rawQuery.getColumnIndex("contact_id")));
                    // contact_key holds the form written by updateContact and is decrypted here;
                    // any decryption failure gives an empty picture URL.
                    contact.setPictureUrl(ContactKeyCodec.decodeWithAltKeyOrDefault(rawQuery.getString(rawQuery.getColumnIndex("contact_key")), ""));
                    contact.setDisplayName(rawQuery.getString(rawQuery.getColumnIndex("name")));
                    contact.setSortName(rawQuery.getString(rawQuery.getColumnIndex("server_name")));
                    contact.setThumbnailUrl(rawQuery.getString(rawQuery.getColumnIndex("addressbook_name")));
                    contact.setCoverUrl(rawQuery.getString(rawQuery.getColumnIndex("custom_name")));
                    contact.setStatusMessage(rawQuery.getString(rawQuery.getColumnIndex("status_msg")));
                    // Each column goes to the same Contact2 field that updateContact writes it
                    // from, so changing one mapping means changing both.
                    contact.setFavorite(CursorUtils2.getColumnInt(rawQuery, "is_unread_status_msg", 0) == 1);
                    contact.setPhoneticName(rawQuery.getString(rawQuery.getColumnIndex("picture_status")));
                    contact.setKanaName(rawQuery.getString(rawQuery.getColumnIndex("picture_path")));
                    // The third argument is the default handed to CursorUtils2; for relation and
                    // status these are the NOT_REGISTERED and NORMAL codes.
                    contact.setRelation(RelationType.fromCode(CursorUtils2.getColumnInt(rawQuery, "relation", RelationType.NOT_REGISTERED.code)));
                    contact.setStatus(BlockStatus.fromCode(CursorUtils2.getColumnInt(rawQuery, "status", BlockStatus.NORMAL.code)));
                    // is_first is stored inverted, so 0 means notification on.
                    contact.setNotificationOn(CursorUtils2.getColumnInt(rawQuery, "is_first", 1) == 0);
                    contact.setCategory(ContactCategory.fromCode(CursorUtils2.getColumnInt(rawQuery, "display_type", ContactCategory.NORMAL.code)));
                    contact.setTypeFlags(CursorUtils2.getColumnInt(rawQuery, "capable_flags", 0));
                    contact.setKind(ContactKind.fromCode(CursorUtils2.getColumnInt(rawQuery, "contact_kind", ContactKind.NORMAL.code)));
                    contact.setSequence(CursorUtils2.getColumnInt(rawQuery, "contact_type", -1));
                    contact.setPendingChange(CursorUtils2.getColumnInt(rawQuery, "is_on_air", 0) == 1);
                    contact.setHidden(CursorUtils2.getColumnInt(rawQuery, "hidden", 0) == 1);
                    contact.setLastSeenTime(CursorUtils2.getColumnLong(rawQuery, "favorite", 0L));
                    // Missing times default to -1. updateContact never writes such a value back to
                    // added_time_to_friend, because it skips values of 0 or less.
                    contact.setStatusTime(CursorUtils2.getColumnLong(rawQuery, "added_time_to_friend", -1L));
                    contact.setUpdateTime(CursorUtils2.getColumnLong(rawQuery, "updated_time", -1L));
                    contact.setVersion(CursorUtils2.getColumnLong(rawQuery, "created_time", -1L));
                    contact.setPriority(CursorUtils2.getColumnInt(rawQuery, "buddy_icon_type", -1));
                    // A category of 0 means none, so setAccountType is not called and the contact
                    // keeps the default Contact2 gives it; ContactCursorMapper treats 0 the same
                    // way by returning null.
                    final int columnInt = CursorUtils2.getColumnInt(rawQuery, "buddy_category", 0);
                    if (columnInt != 0) {
                        contact.setAccountType(AccountType.fromCode(columnInt));
                    }
                    contact.setSyncFlags(CursorUtils2.getColumnInt(rawQuery, "on_air_label", 0));
                    // Filtering happens here, after the row is mapped, not in the where clause.
                    if (excludeUnregistered) {
                        if (contact.getStatus() != BlockStatus.UNREGISTERED) {
                            list.add(contact);
                        }
                    }
                    else {
                        list.add(contact);
                    }
                } while (rawQuery.moveToNext());
            }
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        // Return the results in the order of the requested mids.
        if (contactQuery.mids != null && contactQuery.mids.size() > 0) {
            // Indexes the rows by mid, then walks the requested mids in order. Example: a request
            // for b, a, c with rows for a and b gives b, a; c is left out, and a mid requested
            // twice appears twice. Rows sharing a mid keep only the last one read.
            final HashMap<String, Contact2> hashMap = new HashMap<String, Contact2>();
            for (final Contact2 contact : list) {
                hashMap.put(contact.getMid(), contact);
            }
            list = new ArrayList<Contact2>();
            for (final String mid : contactQuery.mids) {
                final Contact2 contact = hashMap.get(mid);
                if (contact != null) {
                    list.add(contact);
                }
            }
        }
        return list;
    }

    /**
     * Appends the full SQL for contactQuery to sb and returns its positional arguments. It first
     * counts how many arguments the filters need and sizes the array exactly, then fills it while
     * building the where clause. Each filter appends its placeholders and writes its arguments in
     * the same step, so the nth placeholder always lines up with the nth argument. A filter that
     * adds placeholders must also be counted, or the array is too short.
     */
    private static final String[] buildQuery(final StringBuilder sb, final ContactQuery contactQuery, final String[] columns) {
        // countOnly swaps the column list for count(*) but keeps the same where clause.
        if (contactQuery.countOnly) {
            sb.append("select count(*) from ");
        }
        else {
            sb.append("select ");
            // Joins the column names with commas and then drops the trailing comma.
            for (int length = columns.length, i = 0; i < length; ++i) {
                sb.append(columns[i]).append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
            sb.append(" from ");
        }
        sb.append("contacts");
        // Counted in a different order from the clauses below; only the total matters, since the
        // array is filled in clause order.
        int paramCount = 0;
        if (contactQuery.relations != null) {
            paramCount += contactQuery.relations.length;
        }
        if (contactQuery.statuses != null) {
            paramCount += contactQuery.statuses.length;
        }
        if (StringUtils.isNotEmpty(contactQuery.nameKeyword)) {
            paramCount += 1;
        }
        if (StringUtils.isNotEmpty(contactQuery.contactKey)) {
            paramCount += 1;
        }
        if (contactQuery.mids != null) {
            paramCount += contactQuery.mids.size();
        }
        // Nullable Booleans: null means no filter, while true or false each need one argument.
        if (contactQuery.firstFilter != null) {
            paramCount += 1;
        }
        if (contactQuery.displayTypes != null) {
            paramCount += contactQuery.displayTypes.length;
        }
        if (contactQuery.addedAfter != null) {
            paramCount += 1;
        }
        if (contactQuery.excludedMids != null) {
            paramCount += contactQuery.excludedMids.size();
        }
        if (contactQuery.contactKinds != null) {
            paramCount += contactQuery.contactKinds.length;
        }
        if (contactQuery.contactTypes != null) {
            paramCount += contactQuery.contactTypes.length;
        }
        if (contactQuery.hiddenFilter != null) {
            paramCount += 1;
        }
        final String[] selectionArgs = new String[paramCount];
        int argIndex = 0;
        // With no arguments at all the query matches nothing, and order by and limit are not
        // added. Example: a fresh ContactQuery, or one whose only filter is an empty mids
        // collection, becomes select of the columns from contacts where 0 = 1.
        if (selectionArgs.length == 0) {
            sb.append(" where 0 = 1");
        }
        else {
            final StringBuilder whereClause = new StringBuilder();
            // The key is encrypted the same way updateContact stores contact_key, so the stored
            // text can be matched directly. It always takes slot 0 because it is the first clause.
            if (StringUtils.isNotEmpty(contactQuery.contactKey)) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("contact_key = ?");
                selectionArgs[0] = ContactKeyCodec.decodeWithKeyOrDefault(contactQuery.contactKey, "");
                argIndex = 1;
            }
            if (contactQuery.mids != null && contactQuery.mids.size() > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("m_id");
                // One mid binds as m_id = ?, and several become m_id in(?,?,...). Example: mids x
                // and y append where m_id in(?,?) and put x, then y, in the next two slots.
                if (contactQuery.mids.size() == 1) {
                    for (final String mid : contactQuery.mids) {
                        whereClause.append(" = ?");
                        selectionArgs[argIndex] = mid;
                        ++argIndex;
                    }
                }
                else {
                    whereClause.append(" in(");
                    for (final String mid : contactQuery.mids) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = mid;
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            // Statuses, relations, display types and kinds all bind their enum codes as strings,
            // using = ? for one value and in(...) for several.
            if (contactQuery.statuses != null && contactQuery.statuses.length > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("status");
                if (contactQuery.statuses.length == 1) {
                    whereClause.append(" = ?");
                    selectionArgs[argIndex] = String.valueOf(contactQuery.statuses[0].code);
                    ++argIndex;
                }
                else {
                    whereClause.append(" in(");
                    for (final BlockStatus buddyStatus : contactQuery.statuses) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = String.valueOf(buddyStatus.code);
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            if (contactQuery.relations != null && contactQuery.relations.length > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("relation");
                if (contactQuery.relations.length == 1) {
                    whereClause.append(" = ?");
                    selectionArgs[argIndex] = String.valueOf(contactQuery.relations[0].code);
                    ++argIndex;
                }
                else {
                    whereClause.append(" in(");
                    for (final RelationType relation : contactQuery.relations) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = String.valueOf(relation.code);
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            if (StringUtils.isNotEmpty(contactQuery.nameKeyword)) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("name like ? escape '\t'");
                // The keyword is matched as a substring with tab as the LIKE escape character, so
                // a % or _ in it matches literally. Example: a_b becomes the pattern %a_b% with a
                // tab placed before the underscore.
                selectionArgs[argIndex] = "%" + contactQuery.nameKeyword.replaceAll("%", "\t%").replaceAll("_", "\t_") + "%";
                ++argIndex;
            }
            if (contactQuery.firstFilter != null) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("is_first = ?");
                // true selects is_first = 0, matching the inverted storage of the notification
                // flag.
                selectionArgs[argIndex] = (contactQuery.firstFilter ? "0" : "1");
                ++argIndex;
            }
            if (contactQuery.displayTypes != null && contactQuery.displayTypes.length > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("display_type");
                if (contactQuery.displayTypes.length == 1) {
                    whereClause.append(" = ?");
                    selectionArgs[argIndex] = String.valueOf(contactQuery.displayTypes[0].code);
                    ++argIndex;
                }
                else {
                    whereClause.append(" in(");
                    for (final ContactCategory displayType : contactQuery.displayTypes) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = String.valueOf(displayType.code);
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            if (contactQuery.addedAfter != null) {
                // Matches only times strictly later than addedAfter; the Long is bound as its
                // decimal string.
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("added_time_to_friend > ? ");
                selectionArgs[argIndex] = contactQuery.addedAfter.toString();
                ++argIndex;
            }
            if (contactQuery.excludedMids != null && contactQuery.excludedMids.size() > 0) {
                // Excluded mids always use not in(...), even for a single mid.
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("m_id not in(");
                for (final String mid : contactQuery.excludedMids) {
                    whereClause.append("?,");
                    selectionArgs[argIndex] = mid;
                    ++argIndex;
                }
                whereClause.delete(whereClause.length() - 1, whereClause.length());
                whereClause.append(")");
            }
            if (contactQuery.contactKinds != null && contactQuery.contactKinds.length > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("contact_kind");
                if (contactQuery.contactKinds.length == 1) {
                    whereClause.append(" = ?");
                    selectionArgs[argIndex] = String.valueOf(contactQuery.contactKinds[0].code);
                    ++argIndex;
                }
                else {
                    whereClause.append(" in(");
                    for (final ContactKind contactKind : contactQuery.contactKinds) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = String.valueOf(contactKind.code);
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            if (contactQuery.contactTypes != null && contactQuery.contactTypes.length > 0) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("contact_type");
                if (contactQuery.contactTypes.length == 1) {
                    whereClause.append(" = ?");
                    // Contact types are raw ints bound as strings, with no enum conversion.
                    selectionArgs[argIndex] = String.valueOf(contactQuery.contactTypes[0]);
                    ++argIndex;
                }
                else {
                    whereClause.append(" in(");
                    for (final int contactType : contactQuery.contactTypes) {
                        whereClause.append("?,");
                        selectionArgs[argIndex] = String.valueOf(contactType);
                        ++argIndex;
                    }
                    whereClause.delete(whereClause.length() - 1, whereClause.length());
                    whereClause.append(")");
                }
            }
            if (contactQuery.favoritesOnly) {
                // A literal condition with no placeholder, which is why it is not counted above.
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("favorite > 0 ");
            }
            if (contactQuery.hiddenFilter != null) {
                whereClause.append(whereClause.length() == 0 ? " where " : " and ").append("hidden = ?");
                // The last clause, so argIndex is not advanced; true binds 1 and false binds 0.
                selectionArgs[argIndex] = (contactQuery.hiddenFilter ? "1" : "0");
            }
            if (whereClause.length() > 0) {
                sb.append(whereClause.toString());
            }
            // Order-by entries are pasted into the SQL as written, not bound, so each must be a
            // column name or expression, optionally followed by asc or desc.
            if (contactQuery.orderBy != null && contactQuery.orderBy.length > 0) {
                sb.append(" order by ");
                for (final String column : contactQuery.orderBy) {
                    sb.append(column).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
            }
            // A limit of 0 or below means no limit, and offset is used only together with a
            // positive limit.
            if (contactQuery.limit > 0) {
                sb.append(" limit ").append(contactQuery.limit).append(" offset ").append(contactQuery.offset);
            }
        }
        return selectionArgs;
    }
}
