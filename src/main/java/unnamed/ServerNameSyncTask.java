/*
 * Refreshes contacts whose stored server data is incomplete. getMidsNeedingUpdate scans every
 * contact row in the main database and collects the mids with a blank server name or a null
 * capable_flags or contact_kind column. updateServerNames then fetches those contacts from the
 * service in batches. For each contact returned, it writes back the server name, flags and kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ServerNameSyncTask extends BaseTask
{
    public ServerNameSyncTask() {
        this(-1);
    }
    
    public ServerNameSyncTask(final int taskId) {
        super(taskId, SyncType.SYNC_SERVERNAME);
    }
    
    @Override
    public final Object execute() {
        updateServerNames(DatabaseManager.getWritableDatabase2(DbType.MAIN));
        return null;
    }
    
    public static void updateServerNames(final SQLiteDatabase sqLiteDatabase) {
        final List<String> midsNeedingUpdate = getMidsNeedingUpdate(sqLiteDatabase);
        final int size = midsNeedingUpdate.size();
        // contacts are requested in batches of 300
        for (int i = 0; i <= size / 300; ++i) {
            // Each batch covers start up to start+300, capped at size; for example, 650 mids give
            // passes 0–300, 300–600 and 600–650. The loop runs size/300+1 times, so zero mids, or
            // an exact multiple of 300, ends with a request for an empty sublist.
            final int start = i * 300;
            final List<Contact3> contacts = ServiceLocator.getNormal().getContacts(midsNeedingUpdate.subList(start, Math.min(start + 300, size)));
            for (final Contact3 contact3 : contacts) {
                final int buildFlags = ContactFactory.buildFlags(contact3);
                // Only the three columns named in this set are updated. The kind is BUDDY when
                // every bit of the BUDDY flag is present in the built flags, otherwise NORMAL.
                final HashSet<String> set = new HashSet<String>();
                set.add("server_name");
                set.add("capable_flags");
                set.add("contact_kind");
                ContactDao.updateByMid(sqLiteDatabase, contact3.mid, set, new ContactBuilder().withSortName(contact3.serverName).withTypeFlags(buildFlags).withKind((ContactFlag.BUDDY.flag & buildFlags) == ContactFlag.BUDDY.flag ? ContactKind.BUDDY : ContactKind.NORMAL).build());
            }
        }
    }
    
    private static List<String> getMidsNeedingUpdate(final SQLiteDatabase sqLiteDatabase) {
        final List<String> mids = new ArrayList<String>();
        Cursor cursor = null;
        try {
            cursor = ContactDao.queryAll(sqLiteDatabase);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Rows without an mid are skipped entirely.
                    if (!cursor.isNull(cursor.getColumnIndex("m_id"))) {
                        boolean needsUpdate = false;
                        final String string = cursor.getString(cursor.getColumnIndex("m_id"));
                        String serverName = null;
                        try {
                            serverName = cursor.getString(cursor.getColumnIndex("server_name"));
                        }
                        catch (NullPointerException ex) {
                            // the server name is treated as missing
                        }
                        // Any one of the three gaps is enough to queue the mid; the checks stop at
                        // the first one that holds.
                        if (StringUtils.isBlank(serverName)) {
                            needsUpdate = true;
                        }
                        else if (cursor.isNull(cursor.getColumnIndex("capable_flags"))) {
                            needsUpdate = true;
                        }
                        else if (cursor.isNull(cursor.getColumnIndex("contact_kind"))) {
                            needsUpdate = true;
                        }
                        if (needsUpdate) {
                            mids.add(string);
                        }
                    }
                    // moveToNext is reached for every row, skipped ones included, so the scan
                    // always advances.
                    cursor.moveToNext();
                }
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mids;
    }
}
