/*
 * Repairs contact rows in two passes. First it fetches from the server every contact whose
 * capability flags or kind are null, and rewrites both columns. Then, for each buddy whose on-air
 * column is null, it fetches buddy detail and stores the on-air label and count. Both queries walk
 * a cursor that is closed in finally, and rows with a null m_id are skipped. A failing server
 * batch throws out of syncAll before the second pass runs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SyncOnAirTask extends BaseTask {
    public SyncOnAirTask() {
        this(-1);
    }

    public SyncOnAirTask(int jobId) {
        super(jobId, SyncType.SYNC_ONAIR);
    }

    @Override
    public final Object execute() throws Exception {
        syncAll();
        return null;
    }

    private static List<String> findMidsMissingFlags(SQLiteDatabase db) {
        List<String> midList = new ArrayList();
        String targetMid;
        Cursor cursor = null;
        try {
            cursor = ContactDao.queryAll(db);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    if (!cursor.isNull(cursor.getColumnIndex("m_id"))) {
                        targetMid = cursor.getString(cursor.getColumnIndex("m_id"));
                        // A row qualifies when either capable_flags or contact_kind is null; the
                        // else branch only keeps the same id from being added twice.
                        if (cursor.isNull(cursor.getColumnIndex("capable_flags"))) {
                            midList.add(targetMid);
                        } else if (cursor.isNull(cursor.getColumnIndex("contact_kind"))) {
                            midList.add(targetMid);
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return midList;
    }

    private static List<String> findMidsNotOnAir(SQLiteDatabase db) {
        List<String> midList = new ArrayList();
        String targetMid;
        Cursor cursor = null;
        try {
            cursor = ContactDao.queryBuddies(db);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    if (!cursor.isNull(cursor.getColumnIndex("m_id"))) {
                        targetMid = cursor.getString(cursor.getColumnIndex("m_id"));
                        if (cursor.isNull(cursor.getColumnIndex("is_on_air"))) {
                            midList.add(targetMid);
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return midList;
    }

    public static void syncAll() throws Exception {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        List<String> mids = findMidsMissingFlags(db);
        if (mids.size() > 0) {
            int size = mids.size();
            // contacts are fetched in batches of 300
            for (int i = 0; i <= size / 300; i++) {
                int fromIndex = i * 300;
                for (Contact3 remoteContact : ServiceLocator.getNormal().getContacts(mids.subList(fromIndex, Math.min(fromIndex + 300, size)))) {
                    // Both columns are rewritten from one flag value: the kind is BUDDY only when
                    // all bits of the BUDDY flag are set, otherwise NORMAL.
                    int flags = ContactFactory.buildFlags(remoteContact);
                    // Names the two columns being changed, matching the two builder fields set
                    // below.
                    Set<String> changeFields = new HashSet();
                    changeFields.add("capable_flags");
                    changeFields.add("contact_kind");
                    ContactDao.updateByMid(db, remoteContact.mid, changeFields, new ContactBuilder().withTypeFlags(flags).withKind((flags & ContactFlag.BUDDY.flag) == ContactFlag.BUDDY.flag ? ContactKind.BUDDY : ContactKind.NORMAL).build());
                }
            }
        }
        // Runs even when no flags were missing.
        syncOnAirFlags(db);
    }

    private static void syncOnAirFlags(SQLiteDatabase db) throws Exception {
        for (String mid : findMidsNotOnAir(db)) {
            try {
                ServiceGateway.getInstance();
                BuddyDetail buddyDetail = ServiceGateway.getBuddyDetail(mid);
                ContactDao.updateOnAirLabel(DatabaseManager.getWritableDatabase2(DbType.MAIN), mid, buddyDetail.onAirLabel, ContactDao.getCountValue(buddyDetail.onAirCount));
            } catch (ServiceException e) {
                if (e.code != ErrorCode.INVALID_MID) {
                    throw e;
                }
            }
        }
    }
}
