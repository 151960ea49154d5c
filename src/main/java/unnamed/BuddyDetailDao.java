/*
 * Stores and reads one row per buddy mid in the buddy_detail table of the MAIN database.
 * saveBuddyDetail runs inside a transaction and either updates an existing row or inserts a new
 * one. When the rich menu revision changes, it clears rich_menu_json and asks ServiceGateway for
 * fresh contents, which RichMenuUpdateCallback later writes back through setRichMenuJson. Content
 * types are stored as an int bit mask: toContentTypeFlags builds it and fromContentTypeFlags
 * expands it. Most reads go through queryBuddyDetail, whose cursor each caller closes, while
 * getBizProfilePopupJson builds its own two-column query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public final class BuddyDetailDao
{
    /**
     * The caller passes a writable database, and buddyDetail.mid selects the row. The existence
     * check, the revision comparison and the write all happen between beginTransaction and
     * endTransaction on writableDatabase.
     */
    public static final void saveBuddyDetail(SQLiteDatabase writableDatabase, BuddyDetail buddyDetail)
    {
        try {
            DatabaseManager.beginTransaction(writableDatabase);
            // A non-zero count takes the update path. Zero means there is no row for this mid yet,
            // so a full row is inserted instead.
            if (countRows(writableDatabase, buddyDetail.mid ) != 0L) {
                final String mid = buddyDetail.mid;
                final int contentTypeFlags = toContentTypeFlags(buddyDetail.acceptableContentTypes);
                final boolean freePhoneCallable = buddyDetail.freePhoneCallable;
                final String phoneNumberToDial = buddyDetail.phoneNumberToDial;
                final boolean showRichMenu = buddyDetail.showRichMenu;
                final long richMenuRevision = buddyDetail.richMenuRevision;
                // The stored row is read before the update so that its old rich_menu_revision can
                // be compared with the incoming one.
                final Cursor queryBuddyDetail = queryBuddyDetail(writableDatabase, mid);
                try {
                    if (queryBuddyDetail.moveToFirst()) {
                        // A changed revision invalidates the stored rich menu, which is then fetched again
                        if (richMenuRevision != queryBuddyDetail.getLong(queryBuddyDetail.getColumnIndex(BuddyDetailTable.richMenuRevision.name))) {
                            setRichMenuJson(mid, null);
                            // Revision 0 only clears the cached JSON, while any other changed
                            // value also requests fresh contents. Example: with 5 stored, an
                            // incoming 6 clears and refreshes, and an incoming 0 only clears.
                            if (richMenuRevision != 0L) {
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    // The result comes back through RichMenuUpdateCallback, which
                                    // writes the returned body into rich_menu_json. An
                                    // ApiException here is swallowed, so the row update below
                                    // still runs.
                                    ServiceGateway.getInstance().refreshStatus(mid, richMenuRevision, new RichMenuUpdateCallback(mid));
                                }
                                catch (ApiException ex) {}
                            }
                        }
                    }
                } finally {
                    if (queryBuddyDetail != null) {
                        queryBuddyDetail.close();
                    }
                }
                // The update sets five columns and leaves rich_menu_json and biz_profilepopup_json
                // alone. A JSON cleared above therefore stays null until the callback fills it.
                final String whereClause = BuddyDetailTable.mid.whereClause();
                final String[] array = {mid};
                final UpdateQuery update = BuddyDetailTable.table.update(writableDatabase).where(whereClause, array);
                update.putValue(BuddyDetailTable.acceptableContentTypes, Integer.valueOf(contentTypeFlags));
                update.putValue(BuddyDetailTable.freePhoneCallable, Boolean.valueOf(freePhoneCallable));
                // The phone number goes through ContactKeyCodec.decodeWithKeyOrDefault, with an
                // empty string as the fallback. getBuddyDetail reads it back with
                // decodeWithAltKeyOrDefault.
                update.putValue(BuddyDetailTable.phoneNumberToDial, ContactKeyCodec.decodeWithKeyOrDefault(phoneNumberToDial, ""));
                update.putValue(BuddyDetailTable.showRichMenu, Boolean.valueOf(showRichMenu));
                update.putValue(BuddyDetailTable.richMenuRevision, Long.valueOf(richMenuRevision));
                update.execute();
            } else {
                final String mid2 = buddyDetail.mid;
                final int contentTypeFlags2 = toContentTypeFlags(buddyDetail.acceptableContentTypes);
                final boolean freePhoneCallable2 = buddyDetail.freePhoneCallable;
                final String phoneNumberToDial2 = buddyDetail.phoneNumberToDial;
                final boolean showRichMenu2 = buddyDetail.showRichMenu;
                final long richMenuRevision2 = buddyDetail.richMenuRevision;
                // A new row starts with rich_menu_json explicitly null and sends no refresh
                // request, even when richMenuRevision is non-zero. biz_profilepopup_json is not
                // set.
                BuddyDetailTable.table.insert(writableDatabase).putValue(BuddyDetailTable.mid, mid2).putValue(BuddyDetailTable.acceptableContentTypes, Integer.valueOf(contentTypeFlags2)).putValue(BuddyDetailTable.freePhoneCallable, Boolean.valueOf(freePhoneCallable2)).putValue(BuddyDetailTable.phoneNumberToDial, ContactKeyCodec.decodeWithKeyOrDefault(phoneNumberToDial2, "")).putValue(BuddyDetailTable.showRichMenu, Boolean.valueOf(showRichMenu2)).putValue(BuddyDetailTable.richMenuRevision, Long.valueOf(richMenuRevision2)).putValue(BuddyDetailTable.richMenuJson, null).insert();
            }

            // This line is reached only when the chosen branch finishes without throwing.
            // Otherwise endTransaction in the finally block ends the transaction unmarked, and
            // Android rolls back its writes.
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * ORs together the bit of each content type that has a ContentTypeFlag mapping. Types that map
     * to null add nothing, and an empty set gives 0. Example: a set mapping to TEXT and STICKER
     * yields TEXT.flag | STICKER.flag.
     */
    private static final int toContentTypeFlags(final Set<ContentType> set) {
        int n = 0;
        for (final ContentType contentType : set) {
            final ContentTypeFlag fromContentType = ContentTypeFlag.fromContentType(contentType);
            n = ((fromContentType != null) ? (fromContentType.flag | n) : n);
        }
        return n;
    }

    /**
     * Expands a mask back into flags by testing every ContentTypeFlag constant's bit, so bits that
     * match no constant are dropped.
     */
    private static final Set<ContentTypeFlag> fromContentTypeFlags(final int n) {
        final ArrayList list = new ArrayList();
        for (final ContentTypeFlag contentTypeFlag : ContentTypeFlag.values()) {
            if ((contentTypeFlag.flag & n) != 0x0) {
                list.add(contentTypeFlag);
            }
        }
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet. A mask with no
        // known bits, such as 0, therefore takes the noneOf branch.
        if (list.size() > 0) {
            return EnumSet.copyOf(list);
        }
        return EnumSet.noneOf(ContentTypeFlag.class);
    }

    public static final Set<ContentTypeFlag> getAcceptableContentTypes(final SQLiteDatabase sqLiteDatabase, final String mid) {
        return fromContentTypeFlags(queryContentTypeFlags(sqLiteDatabase, mid));
    }

    private static int queryContentTypeFlags( final SQLiteDatabase sqLiteDatabase, final String mid) {
        // This is the result when the buddy has no row or its column is NULL: text and stickers
        // are accepted.
        int flags = (ContentTypeFlag.TEXT.flag | ContentTypeFlag.STICKER.flag);
        final Cursor cursor = queryBuddyDetail(sqLiteDatabase, mid);
        try {
            if (cursor.moveToFirst())
            {
                final int columnIndex = cursor.getColumnIndex(BuddyDetailTable.acceptableContentTypes.name);
                if (!cursor.isNull(columnIndex)) {
                    flags = cursor.getInt(columnIndex);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return flags;
    }

    /**
     * Returns null when the query throws or when no row exists; otherwise it builds a DTO from the
     * first row. It reads from the MAIN readable database rather than from a database the caller
     * supplies.
     */
    public static final BuddyDetailDto getBuddyDetail(String mid) {
        BuddyDetailDto buddyDetail = null;
        boolean showRichMenu = true;
        SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Cursor cursor;
        try {
            // Only the query call is guarded. A failure while reading the columns below propagates
            // to the caller.
            cursor = BuddyDetailDao.queryBuddyDetail(readableDatabase2, mid);
        } catch (Exception e) {
            NeloLogger.logWarning(e, "BuddyDetailDao", "SQLite exception!", "BuddyDetailDao.getBuddyDetail()");
            return buddyDetail;
        }
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(cursor.getColumnIndex(BuddyDetailTable.mid.name));
                    // Unlike queryContentTypeFlags, there is no NULL check here. Android's getInt
                    // returns 0 for NULL, which yields an empty set rather than the
                    // text-and-sticker default.
                    Set<ContentTypeFlag> fromContentTypeFlags = BuddyDetailDao.fromContentTypeFlags(cursor.getInt(cursor.getColumnIndex(BuddyDetailTable.acceptableContentTypes.name)));
                    // Booleans are stored as integers, and only exactly 1 reads as true; the same
                    // rule applies to show_rich_menu below.
                    boolean z = 1 == cursor.getInt(cursor.getColumnIndex(BuddyDetailTable.freePhoneCallable.name));
                    String encodedPhoneNumber = cursor.getString(cursor.getColumnIndex(BuddyDetailTable.phoneNumberToDial.name));
                    if (1 == cursor.getInt(cursor.getColumnIndex(BuddyDetailTable.showRichMenu.name))) {
                        showRichMenu = true;
                    } else {
                        showRichMenu = false;
                    }
                    buddyDetail = new BuddyDetailDto(string, fromContentTypeFlags, z, ContactKeyCodec.decodeWithAltKeyOrDefault(encodedPhoneNumber, ""), showRichMenu, cursor.getLong(cursor.getColumnIndex(BuddyDetailTable.richMenuRevision.name)));
                }
            } finally {
                cursor.close();
            }
        }
        return buddyDetail;
    }

    /**
     * Counts the rows queryBuddyDetail returns. With a null or empty mid that query has no filter,
     * so the count covers the whole table.
     */
    private static final long countRows(final SQLiteDatabase sqLiteDatabase, final String mid) {
        final Cursor queryBuddyDetail = queryBuddyDetail(sqLiteDatabase, mid);
        try {
            return queryBuddyDetail.getCount();
        }
        finally {
            if (queryBuddyDetail != null) {
                queryBuddyDetail.close();
            }
        }
    }

    /**
     * Selects the seven columns the DAO reads, which is every column except biz_profilepopup_json.
     * The caller owns the returned cursor and must close it.
     */
    private static final Cursor queryBuddyDetail(final SQLiteDatabase writableDatabase, final String mid) {
        final SelectQuery query = BuddyDetailTable.table.select(writableDatabase).addColumn(BuddyDetailTable.mid).addColumn(BuddyDetailTable.acceptableContentTypes).addColumn(BuddyDetailTable.freePhoneCallable).addColumn(BuddyDetailTable.phoneNumberToDial).addColumn(BuddyDetailTable.showRichMenu).addColumn(BuddyDetailTable.richMenuRevision).addColumn(BuddyDetailTable.richMenuJson);
        final ArrayList<String> list = new ArrayList<String>();
        final ArrayList<String> list2 = new ArrayList<String>();
        // A null or empty mid adds no where clause, so the query returns every row in buddy_detail
        // rather than none.
        if (StringUtils.isNotEmpty(mid)) {
            list.add(BuddyDetailTable.mid.whereClause());
            list2.add(mid);
        }
        // Only one clause can be collected, so the AND join yields that clause unchanged.
        if (list.size() > 0) {
            query.where(StringUtils.join(list, " AND "), list2.toArray(new String[0]));
        }
        return query.query();
    }

    /**
     * Writes the cached rich menu JSON for an existing row, or clears it when given null. When no
     * row matches mid, nothing is written, so contents that arrive for an unsaved buddy are
     * dropped.
     */
    public static final void setRichMenuJson(final String mid, final String richMenuJson) {
        final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        if (countRows(readableDatabase2, mid) != 0L) {
            final UpdateQuery where = BuddyDetailTable.table.update(readableDatabase2).where(BuddyDetailTable.mid.whereClause(), new String[] { mid });
            where.putValue(BuddyDetailTable.richMenuJson, (Object) richMenuJson);
            where.execute();
        }
    }

    public static final String getRichMenuJson(final String mid) {
        final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        String string = null;
        final Cursor queryBuddyDetail = queryBuddyDetail(readableDatabase2, mid);
        try {
            if (queryBuddyDetail.moveToFirst()) {
                final int columnIndex = queryBuddyDetail.getColumnIndex(BuddyDetailTable.richMenuJson.name);
                // Returns null when there is no row, when the column is absent from the cursor, or
                // when the stored value is NULL, as it is right after saveBuddyDetail clears it.
                string = ((columnIndex != -1) ? queryBuddyDetail.getString(columnIndex) : null);
            }

        } finally {
            if (queryBuddyDetail != null) {
                queryBuddyDetail.close();
            }
        }
        return string;
    }

    /**
     * Reads biz_profilepopup_json with its own query, which filters by mid even when mid is empty.
     * Returns null when no row matches.
     */
    public static final String getBizProfilePopupJson(final String mid) {
        final SQLiteDatabase readableDatabase2 = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        final SelectQuery query = BuddyDetailTable.table.select(readableDatabase2).addColumn(BuddyDetailTable.mid).addColumn(BuddyDetailTable.bizProfilePopupJson);
        query.where(BuddyDetailTable.mid.whereClause(), new String[] { mid });
        final Cursor cursor = query.query();
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndex(BuddyDetailTable.bizProfilePopupJson.name));
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
