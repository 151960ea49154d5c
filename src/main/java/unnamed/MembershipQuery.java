/*
 * Reads chat membership from the main database, where each membership row links a chat id to a
 * member mid with an accepted flag. List methods run their query, copy one column into a new list
 * and close the cursor themselves. The cursor methods join membership to contacts and hand the
 * open cursor to the caller, who must close it. Name filters in those methods escape % and _ with
 * a tab and match anywhere in the name, and the current user's mid from AccountSession is either
 * excluded or sorted first.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.JoinStatus;

public final class MembershipQuery
{
    public MembershipQuery(){
    }

    /**
     * Shared reader whose getName returns the m_id column; getMemberContacts uses it to pull mids
     * from contact cursors.
     */
    private static final ContactCursorReader nullReader = new CursorContactReader();

    /**
     * Returns accepted members only, oldest created_time first, and at most integer rows when that
     * is positive; a null integer returns all of them. The list is never null.
     */
    public static List<String> getMemberIds(String str, Integer integer)
    {
        return queryMemberIds(DatabaseManager.getReadableDatabase2(DbType.MAIN), str, integer);
    }

    /**
     * True when at least one accepted row exists for the chat id and mid. The cursor is closed in
     * finally whatever the outcome.
     */
    public static boolean isAcceptedMember(SQLiteDatabase sqlitedatabase, String id, String mid)
    {
        Cursor cursor = null;
        try{
            StringBuilder sb = new StringBuilder();
            sb.append("id=? and m_id=? and is_accepted=?");
            String selectionArgs[] = new String[3];
            selectionArgs[0] = id;
            selectionArgs[1] = mid;
            selectionArgs[2] = "1";
            cursor = sqlitedatabase.query("membership", new String[] {
                "m_id"
            }, sb.toString(), selectionArgs, null, null, null);
            return cursor.moveToFirst(); 
        }
        finally{
            if(cursor != null){
                cursor.close();
            }
        }
    }

    private static List<String> queryMemberIds(SQLiteDatabase sqlitedatabase, String id, Integer integer)
    {
        // An empty id skips the query and returns an empty list rather than null.
        List<String> memberIds = new ArrayList<>();
        if(StringUtils.isNotEmpty(id)){
            Cursor cursor = null;
            try {
                // Offset 0 adds no offset, so results start at the oldest accepted member.
                cursor = queryMembership(sqlitedatabase, id, Boolean.valueOf(true), SqlUtils.orderBy("created_time"), integer, Integer.valueOf(0));
                if(cursor.moveToFirst()){
                    do {
                        memberIds.add(CursorUtils2.getColumnString(cursor, "m_id"));
                    } while (cursor.moveToNext());
                }
            } finally {
                if(cursor != null){
                    cursor.close();
                }
            }
        }
        return memberIds;
    }

    public static List<String> getMemberIdsOf(String id)
    {
        return getMemberIdsFromDb(DatabaseManager.getReadableDatabase2(DbType.MAIN), id);
    }

    /**
     * Unlike getMemberIds, this ignores the accepted flag and has no limit, so rows with either
     * is_accepted value are included.
     */
    public static List<String> getMemberIdsFromDb(SQLiteDatabase sqlitedatabase, String id)
    {
        List list = new ArrayList();
        if(StringUtils.isNotEmpty(id)){
            Cursor cursor = null;
            try {
                cursor = queryMembership(sqlitedatabase, id, null, SqlUtils.orderBy("created_time"), null, null);
                if(cursor.moveToFirst()){
                    do {
                        list.add(CursorUtils2.getColumnString(cursor, "m_id"));
                    } while (cursor.moveToNext());
                }
            } finally {
                if(cursor != null){
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Builds the WHERE from whichever of id and accepted are given, with the argument array sized
     * to match the placeholders. For example, an id with true gives id=? and is_accepted=? with
     * [id, "1"], and false alone gives is_accepted=? with ["0"].
     */
    private static Cursor queryMembership(SQLiteDatabase sqlitedatabase, String id, Boolean accepted, String orderBy, Integer limit, Integer offset)
    {
        boolean hasId = StringUtils.isNotEmpty(id);
        boolean hasAccepted = (accepted != null);
        String selectionArgs[] = new String[(hasId ? 1 : 0) + (hasAccepted ? 1 : 0)];
        StringBuilder sb = new StringBuilder();
        int k = 0;
        if(hasId){
           sb.append("id");
           sb.append("=?");
           selectionArgs[k] = id;
           k++;
        }
        if(hasAccepted){
           if(sb.length() > 0){
                sb.append(" and ");
           }
           sb.append("is_accepted=?");
           selectionArgs[k] = accepted.booleanValue() ? "1" : "0";
           k++;
        }
        String limitClause = null;
        // A limit clause is built only for a positive limit, and a positive offset turns it into
        // SQLite's offset,limit form. So limit 10 with offset 20 gives "20,10", limit 10 with
        // offset 0 or null gives "10", and a null or non-positive limit drops any offset.
        if(limit != null || offset != null) {
        if(limit != null && limit.intValue() > 0){
            if(offset != null && offset.intValue() > 0){
                StringBuilder sb2 = new StringBuilder();
                sb2.append(offset);
                sb2.append(",");
                sb2.append(limit != null ? limit.intValue() : 0);
                limitClause = sb2.toString();
            } else {
                limitClause = limit.toString();
            }
        }
        }
        // Returns the open cursor, which the caller closes.
        return sqlitedatabase.query("membership", new String[]{
                "id",
                "m_id",
                "is_accepted",
                "updated_time",
                "created_time"
            }, sb.toString(), selectionArgs, null, null, orderBy, limitClause);
    }

    public static ContactCursorReader getNullReader()
    {
        return nullReader;
    }

    /**
     * The LEFT OUTER join keeps members with no contacts row; their c.* columns are null, so
     * membership_mid carries the mid. Rows sort accepted first, then the current user, then by
     * name ignoring case. The caller must close the cursor.
     */
    public static Cursor queryContactsByName(String id, String name)
    {
        StringBuilder sb = new StringBuilder();
        String[] args = null;
        sb.append("select m.m_id as membership_mid, c.*, m.is_accepted from membership m LEFT OUTER join contacts c on m.m_id=c.m_id where m.id=?");
        if (name != null && name.length() > 0) {
            // The name filter tests c.name, so members without a contacts row never match it.
            sb.append(" and c.name like ? escape '\t'");
        }
        sb.append(" order by m.is_accepted desc, CASE WHEN m.m_id IS ? THEN 0 ELSE 1 END, c.name collate nocase asc");

        if (name != null && name.length() > 0) {
            // Each % and _ in the search text is prefixed with a tab, the declared escape, and the
            // result is wrapped in %. A search for a_b therefore matches a literal underscore
            // anywhere in the name rather than any character.
            String pattern = (new StringBuilder("%")).append(name.replaceAll("%", "\t%").replaceAll("_", "\t_")).append("%").toString();
            // Arguments follow placeholder order: the chat id, then the pattern when present, then
            // the user's mid for the ORDER BY case.
            args = new String[] {
                id, pattern, AccountSession.getInstance().getMid()
            };
        } else {
            args = new String[] {
               id, AccountSession.getInstance().getMid()
            };
        }
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(sb.toString(), args);
    }

    public static Cursor queryContactsExcluding(String chatId, String name)
    {
        StringBuilder stringbuilder = new StringBuilder();
        String[] args = null;
        // Inner join, so only members with a contacts row appear, and the current user is
        // excluded; accepted and unaccepted rows both come back, accepted first.
        stringbuilder.append("select c.*, m.is_accepted from membership m join contacts c on m.m_id=c.m_id where m.id=? and m.m_id!=?");

        if (name != null && name.length() > 0) {
            stringbuilder.append(" and c.name like ? escape '\t'");
        }
        stringbuilder.append(" order by m.is_accepted desc, c.name collate nocase asc");

        if (name != null && name.length() > 0) {
            String pattern = (new StringBuilder("%")).append(name.replaceAll("%", "\t%").replaceAll("_", "\t_")).append("%").toString();
            // Here the user's mid comes before the pattern because its placeholder in the WHERE
            // precedes the name filter.
            args = new String[] {
                chatId, AccountSession.getInstance().getMid(), pattern
            };
        } else {
            args = new String[] {
                chatId, AccountSession.getInstance().getMid()
            };
        }
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(stringbuilder.toString(), args);
    }

    public static Cursor queryContacts(String chatId, String name, List<String> excludedMids, boolean normalOnly, boolean excludeBlocked)
    {
        String[] args = null;
        StringBuilder stringbuilder = new StringBuilder();
        // Returns only accepted members other than the current user that have a contacts row.
        stringbuilder.append("select c.*, m.created_time from membership m join contacts c on m.m_id=c.m_id where m.id=? and m.is_accepted=1 and m.m_id!=?");

        if (!TextUtils.isEmpty(name)) {
            // The same pattern is bound twice, so either the custom name or the name can match.
            stringbuilder.append(" and (c.custom_name like ? escape '\t'");
            stringbuilder.append(" or c.name like ? escape '\t')");
        }
        if (excludedMids != null) {
            // Excluded mids are written into the SQL text rather than bound, one condition each; a
            // null entry becomes the text null through String.valueOf.
            for (String mid : excludedMids) {
                // quotes are doubled so the mid stays inside the SQL literal
                stringbuilder.append(" and m.m_id!='").append(String.valueOf(mid).replace("'", "''")).append("'");
            }
        }
        if (normalOnly) {
            stringbuilder.append(" and c.contact_kind==0");
        }
        if (excludeBlocked) {
            // Rows with either blocked status code are dropped; a null status also fails the !=
            // tests in SQL, so it is dropped too.
            stringbuilder.append(" and (c.status!=").append(BlockStatus.BLOCKED.code).append(" and c.status!=").append(BlockStatus.BLOCKED_RECOMMENDED.code).append(")");
        }
        stringbuilder.append(" order by c.name collate nocase asc");
        if (!TextUtils.isEmpty(name)) {
            String pattern = (new StringBuilder("%")).append(name.replaceAll("%", "\t%").replaceAll("_", "\t_")).append("%").toString();
            args = new String[] {
                chatId, AccountSession.getInstance().getMid(), pattern, pattern
            };
        } else {
            args = new String[] {
                chatId, AccountSession.getInstance().getMid()
            };
        }
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(stringbuilder.toString(), args);
    }

    /**
     * No name filter, exclusions or contact filters: every member except the current user that has
     * a contacts row.
     */
    private static Cursor queryMembershipContacts(String chatId)
    {
        return queryContactsByColumn(chatId, null, null, false, false);
    }

    /**
     * Same shape as queryContacts, but table and column names come from ChatMemberTable, created
     * time is selected, and there is no accepted filter, so members of either accepted state
     * appear.
     */
    public static Cursor queryContactsByColumn(String chatId, String name, List<String> excludedMids, boolean normalOnly, boolean excludeBlocked)
    {
        String[] args = null;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("select c.*, m.").append(ChatMemberTable.CREATED_TIME.name).append(" from ").append(ChatMemberTable.SCHEMA.name).append(" m join contacts c on m.").append(ChatMemberTable.MID.name).append("=c.m_id where m.").append(ChatMemberTable.CHAT_ID.name).append("=? and m.").append(ChatMemberTable.MID.name).append("!=?");

        if (!TextUtils.isEmpty(name)) {
            stringbuilder.append(" and (c.custom_name like ? escape '\t'");
            stringbuilder.append(" or c.name like ? escape '\t')");
        }

        if (excludedMids != null) {
            for (String mid : excludedMids) {
                // quotes are doubled so the mid stays inside the SQL literal
                stringbuilder.append(" and m.").append(ChatMemberTable.MID.name).append("!='").append(String.valueOf(mid).replace("'", "''")).append("'");
            }
        }
        if (normalOnly) {
            stringbuilder.append(" and c.contact_kind==0");
        }
        if (excludeBlocked) {
            stringbuilder.append(" and (c.status!=").append(BlockStatus.BLOCKED.code).append(" and c.status!=").append(BlockStatus.BLOCKED_RECOMMENDED.code).append(")");
        }

        stringbuilder.append(" order by c.name collate nocase asc");

        if (!TextUtils.isEmpty(name)) {
            String pattern = (new StringBuilder("%")).append(name.replaceAll("%", "\t%").replaceAll("_", "\t_")).append("%").toString();
            args = new String[] {
                chatId, AccountSession.getInstance().getMid(), pattern, pattern
            };
        } else {
            args = new String[] {
                chatId, AccountSession.getInstance().getMid()
            };
        }
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(stringbuilder.toString(), args);
    }

    /**
     * Returns mids of accepted members other than the user whose contacts row has the NORMAL kind,
     * a ONEWAY or BOTH relation and NORMAL status; the codes are inlined from the enums.
     */
    public static List<String> getNormalContactIds(String chatId)
    {
        ArrayList arraylist = new ArrayList();
        Cursor cursor = null;
        try {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("select m.m_id from membership m join contacts c on m.m_id=c.m_id where m.id=? and m.is_accepted=1 and m.m_id!=? and c.contact_kind=").append(ContactKind.NORMAL.code).append(" and c.").append("relation in (" + RelationType.ONEWAY.code + ", " + RelationType.BOTH.code + ")").append(" and c.status=").append(BlockStatus.NORMAL.code);

            String args[] = new String[2];
            args[0] = chatId;
            args[1] = AccountSession.getInstance().getMid();
            cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(stringbuilder.toString(), args);

            // No rows gives an empty list.
            if(cursor != null && cursor.moveToFirst()){
                do {
                    arraylist.add(cursor.getString(0));
                }while(cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                // A failure while closing is ignored, so it cannot replace the result or an
                // exception from the query.
                try{
                    cursor.close();
                } catch(Exception ex){

                }
            }
        }
        return arraylist;
    }

    /**
     * Counts rows for the chat and mid whose is_accepted equals JoinStatus.JOINED's code. A null
     * chat id or mid returns 0 without querying.
     */
    public static int countAccepted(String chatId, String mid)
    {
        int i = 0;
        if (chatId != null && mid != null) {
        Cursor cursor = null;
        try {
        String args[] = new String[3];
        args[0] = chatId;
        args[1] = mid;
        args[2] = Integer.toString(JoinStatus.JOINED.code);
        cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery("SELECT COUNT(*) FROM membership WHERE id=? AND m_id=? AND is_accepted=?", args);
        // COUNT(*) returns one row, so the value comes from the first row.
        if (cursor.moveToFirst()) {
            i = cursor.getInt(0);
        } else if (cursor.moveToNext()) {
            i = cursor.getInt(0);
        }
        } finally {
        if (cursor != null) {
            cursor.close();
        }
        }
        }
        return i;
    }

    /**
     * Returns the distinct chat ids in which the mid's is_accepted equals JoinStatus.JOINED's
     * code. A null mid returns an empty list without querying.
     */
    public static List<String> getChatIdsOf(String mid)
    {
        ArrayList arraylist = new ArrayList();
        if(mid == null){
        return arraylist;
        }

        String sb = (new StringBuilder()).append("select distinct id from membership where is_accepted=? and m_id=?").toString();
        String args[] = { String.valueOf(JoinStatus.JOINED.code), mid };
        Cursor cursor = null;
        try {
        cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(sb, args);
        while (cursor.moveToNext()) { 
           arraylist.add(cursor.getString(0));
        }
        }
        finally{
        if(cursor != null){
            cursor.close();
        }
        }
        return arraylist;
    }

    /**
     * Returns null, not an empty list, for a null or empty chat id.
     */
    public static List<String> getAcceptedIds(String chatId, boolean accepted, boolean includeAllKinds)
    {
        Cursor cursor;
        SQLiteDatabase sqlitedatabase;
        List<String> ids;
        if(StringUtils.isEmpty(chatId)){
            return null;
        }

        sqlitedatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        ids = new ArrayList<>();
        cursor = null;

        try {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("SELECT m.m_id FROM membership m LEFT OUTER JOIN contacts c on m.m_id=c.m_id WHERE id=? and is_accepted=?");
        // Without includeAllKinds only contact_kind 0 passes. This also drops members with no
        // contacts row, because the LEFT join leaves their contact_kind null.
        if (!includeAllKinds) {
            stringbuilder.append(" and c.contact_kind=0");
        }
        // The current user sorts first, then the rest by name ignoring case; members without a
        // contacts row have a null name, which SQLite sorts before named ones.
        stringbuilder.append(" ORDER BY CASE WHEN m.m_id IS ? THEN 0 ELSE 1 END, c.name collate nocase asc");
        String args[] = new String[3];
        args[0] = chatId;
        String acceptedArg = "0";
        if (accepted) {
            acceptedArg = "1";
        }
        args[1] = acceptedArg;
        args[2] = AccountSession.getInstance().getMid();
        cursor = sqlitedatabase.rawQuery(stringbuilder.toString(), args);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        } finally {
        if (cursor != null) {
            cursor.close();
        }
        }

        return ids;
    }

    /**
     * flag true lists every member except the user that has a contacts row; false also requires
     * contact_kind 0 and a non-blocked status. Each entry is the row's m_id read through
     * nullReader, so the result is a list of mids and never null.
     */
    public static List<String> getMemberContacts(String id, boolean flag)
    {
        Cursor cursor = null;
        List tmpList = new ArrayList();
        try{
            if(flag){
                cursor = queryMembershipContacts(id);
            } else {
                cursor = queryContactsByColumn(id, null, null, true, true);
            }
            ContactCursorReader contactcursorreader = nullReader;
            while (cursor.moveToNext()) { 
               tmpList.add(contactcursorreader.getName(cursor));
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return tmpList;
    }

}
