/*
 * Reads the user's blocked contacts from the contacts table of the main database, either as a list
 * of chat members sorted by name or as a count. Both queries use one where clause and one argument
 * array, so the list and the count always match the same rows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.ChatMember;

/**
 * The contacts the user blocked (blocked friends and blocked recommendations), read from the
 * contacts table of the main database.
 */
public final class BlockedContactDao {
    /**
     * The two placeholders are filled in order by blockedArgs, so a status added here needs a
     * value added there too.
     */
    private static final String WHERE_BLOCKED = " from contacts where status in (?, ?)";

    private BlockedContactDao() {
    }

    private static String[] blockedArgs() {
        // The codes go in as strings, BLOCKED (3) then BLOCKED_RECOMMENDED (4); DELETED_BLOCKED,
        // which BlockStatus.isBlocked also counts, is not matched.
        return new String[] { String.valueOf(BlockStatus.BLOCKED.code), String.valueOf(BlockStatus.BLOCKED_RECOMMENDED.code) };
    }

    /** The blocked contacts by name (case-insensitive); empty when there are none. */
    public static List<ChatMember> getBlockedContacts() {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        List<ChatMember> result = new ArrayList<ChatMember>();
        Cursor cursor = db.rawQuery("select m_id, name, picture_path, picture_status, status_msg" + WHERE_BLOCKED
                + " order by name collate nocase asc", blockedArgs());
        try {
            while (cursor.moveToNext()) {
                ChatMember member = new ChatMember();
                // The column indexes follow the select list, from m_id at 0 to status_msg at 4.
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

    public static int getBlockedCount() {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Cursor cursor = db.rawQuery("select count(*)" + WHERE_BLOCKED, blockedArgs());
        try {
            // count(*) yields one row even when nothing matches, and it holds 0 then.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
