package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.myhome.android.model.NotiSettings;

/**
 * Utility functions for synchronizing GroupHome
 */
public final class GroupHomeSync {

    /**
     * Cached copy of the stored init flag. It is reloaded from preferences on every initialize()
     * call.
     */
    private static boolean initialized = false;

    /** Perform one-time initialization */
    public static synchronized void initialize() {
        // Reading the stored flag first makes initialize() a no-op after one successful run, even
        // across process restarts.
        initialized = GeneralKeyValueCache.getBoolean(GeneralKey.GROUPHOME_INIT_FLAG, false);
        if (initialized) {
            return;
        }
        // Any exception below is swallowed. Before the flag is stored, a later call retries. After
        // it is stored, the flag stays set even if the writes that follow did not complete.
        try {
            // Fetch initial group home state from server
            GroupHomeInitResult result = (GroupHomeInitResult) GroupHomeApi.fetchGroupHomeInit().result;
            // Throwing here lands in the catch, so the flag is not stored and the next call
            // fetches again.
            if (result == null) {
                throw new Exception("result is null");
            }

            // NOTE: initialized flag has to be set after result is valid
            GeneralKeyValueCache.setBoolean(GeneralKey.GROUPHOME_INIT_FLAG, true);
            initialized = true;
            // Both revisions are the starting points that syncGroups and syncNewFlags read back
            // for their incremental fetches.
            GeneralKeyValueCache.setLong(GeneralKey.GROUPHOME_SYNCGROUPS_REVISION, result.revision);
            GeneralKeyValueCache.setLong(GeneralKey.GROUPHOME_SYNCNEWFLAG_REVISION, result.newsRevision);
            List<String> existingGroups = GroupHomeDao.listAllHomeIds();
            // No transaction is opened when there is nothing to write.
            if (existingGroups.size() > 0
                    || result.groupMembers.size() > 0
                    || result.hiddenGroupIds.size() > 0
                    || result.newsGroups.size() > 0) {
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                // All inserts and flag updates commit together or not at all.
                db.beginTransaction();
                try {
                    // Insert group homes for all known groups
                    for (String homeId : existingGroups) {
                        // Group rows use the home id as mid and a placeholder updatedtime of 2,
                        // the same value queryHomes reports for groups that have no row.
                        GroupHomeDao.insertRow(db, homeId, homeId, true, 2);
                    }

                    // Insert contact homes sent by the server
                    for (Pair groupMember : result.groupMembers) {
                        String homeId = (String) groupMember.first;
                        String homeMid = (String) groupMember.second;
                        // Contact rows get updatedtime 1, so the descending sort puts them below
                        // placeholder groups (2) until real news times arrive.
                        GroupHomeDao.insertRow(db, homeId, homeMid, false, 1);
                    }

                    // Update is_hidden column
                    for (String homeId : result.hiddenGroupIds) {
                        // Runs after the inserts so the rows exist. For an id without a row,
                        // updateHidden creates one only if the group is known.
                        GroupHomeDao.updateHidden(db, homeId, true);
                    }

                    // Update is_note_newflag / is_album_newflag
                    for (HomeNewsItem news : result.newsGroups) {
                        // Overwrites updatedtime with the server's time, replacing the placeholder
                        // 1 or 2 written above.
                        GroupHomeDao.updateNewFlags(db, news);
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            // A failure here is also swallowed. Because the flag is already stored, initialize()
            // does not fetch these settings again.
            NotiSettings notiSettings = NotificationApi.getNotiSettings();
            if (notiSettings != null) {
                NotiSettingsManager.getInstance().setEnabled(notiSettings.enabled.booleanValue());
                NotiSettingsManager.getInstance().setSetting(notiSettings.getSetting());
            }

        } catch (Exception e) {
            // ignored
        }
    }

    /** Synchronize group membership */
    public static synchronized boolean syncGroups() {
        boolean success = true;
        long revision = GeneralKeyValueCache.getLong(GeneralKey.GROUPHOME_SYNCGROUPS_REVISION, 0);
        // A null result or any failure returns false. The revision is stored before the database
        // is touched, so a failure in the writes still advances it.
        try {
            // Fetch list of home changes from server
            MemberUpdateResult result = (MemberUpdateResult) GroupHomeApi.fetchOtoAccountSync(
                    AccountSession.getInstance().getMyMid(), revision).result;

            // Store new revision
            GeneralKeyValueCache.setLong(GeneralKey.GROUPHOME_SYNCGROUPS_REVISION, result.revision);
            if (result.updatedMembers.size() > 0 || result.deletedMembers.size() > 0) {
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                // Snapshot taken before the transaction. Additions whose mid still has a contact
                // row are skipped.
                List<String> existingContacts = GroupHomeDao.listContactMids();

                db.beginTransaction();
                try {
                    // Only rows with is_group = 0 are deleted; group rows survive a reset.
                    if (result.isFetchAll()) {
                        // Delete all existing contact homes
                        GroupHomeDao.deleteContactHomes(db);
                        existingContacts.clear();
                    }

                    // Add new contact homes whose mid is not known yet
                    for (Pair addition : result.updatedMembers) {
                        String homeId = (String) addition.first;
                        String homeMid = (String) addition.second;
                        if (!existingContacts.contains(homeMid)) {
                            // New contact homes take the current time, so they sort first under
                            // the descending comparator.
                            GroupHomeDao.insertRow(db, homeId, homeMid, false, GroupHomeDao.currentTime());
                        }
                    }

                    // Remove deleted homes
                    for (Pair removal : result.deletedMembers) {
                        String homeId = (String) removal.first;
                        // Deletes by home_id alone, so a removal drops the row whether it is a
                        // group or a contact.
                        GroupHomeDao.deleteHomeRow(db, homeId);
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                // Notify that list of homes are updated
                Intent intent = new Intent("jp.quatenex.line.androig.common.GROUPHOME_DASHBOARD_UPDATED");
                // Broadcast is sent only when the server reported additions or removals, and only
                // after the transaction has ended.
                BadgeUpdater.sendBroadcast(AppHolder.getContext().getApplicationContext(), intent);
            }
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /** Fetch and store Note and Album Newflag values from server */
    public static synchronized void syncNewFlags() {
        long revision = GeneralKeyValueCache.getLong(GeneralKey.GROUPHOME_SYNCNEWFLAG_REVISION, 0);
        // Asynchronous. The revision and rows are written in NewFlagSyncCallback when the response
        // arrives.
        GroupHomeApi.fetchGroupHomeNewsStatus(revision, new NewFlagSyncCallback());
    }

    /** Synchronize hidden GroupHomes with settings from server */
    public static synchronized void syncHiddenHomes() {
        // Fetch results from server
        GroupHomeApi.fetchHiddenGroups(null, new HiddenHomeSyncCallback());
    }

    /** Hide a GroupHome on the server and reflect in local database */
    public static void hideHome(String homeId) {
        // The local row changes only after the server confirms. A null result fails the unboxing
        // and throws.
        boolean success = (Boolean) GroupHomeApi.hideGroupHome(homeId).result;
        if (success) {
            // Update local database
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            // For an id with no row, updateHidden creates one only if the group is known.
            GroupHomeDao.updateHidden(db, homeId, true);
        }
    }

    /** Unhide a GroupHome on the server and reflect in local database */
    public static void showHome(String homeId) {
        // Similar to hideHome, except we make a call to unhide
        boolean success = (Boolean) GroupHomeApi.unhideGroupHome(homeId).result;
        if (success) {
            // Update local database
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            // Unhiding never creates a row, so an id with no row stays absent.
            GroupHomeDao.updateHidden(db, homeId, false);
        }
    }

    /**
     * Get GroupHome ID for a given account mid from the server.
     * Also stores the result in the local database.
     */
    public static String resolveHomeId(String mid) throws Exception {
        // Request the home id from the server
        String homeId = (String) GroupHomeApi.createOtoAccount(AccountSession.getInstance().getMyMid(), mid).result;
        // An empty id throws before anything is written locally.
        if (StringUtils.isEmpty(homeId)) {
            throw new Exception("homeId is empty");
        }
        // Add entry to local database for persistence
        HomeRecord2 dbItem = GroupHomeDao.findByHomeId(homeId);
        // An existing row is kept and only unhidden. A new row gets the current time, so it sorts
        // to the top.
        if (dbItem == null) {
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            GroupHomeDao.insertRow(db, homeId, mid, false,
                    GroupHomeDao.currentTime());
        } else {
            // Make sure home is not hidden
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            GroupHomeDao.updateHidden(db, homeId, false);
        }
        return homeId;
    }

    /**
     * Mark the local home of the given mid as not hidden
     */
    public static void removeHome(String mid) {
        // Looks up by mid and acts only on the first matching row. An unknown mid is ignored.
        HomeRecord2 home = GroupHomeDao.findByMid(mid);
        if (home != null) {
            String homeId = home.homeId;
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            GroupHomeDao.updateHidden(db, homeId, false);
        }
    }

    /**
     * Resolve database row for a given home ID
     */
    public static HomeRecord2 findHome(String homeId) {
        // Look if home exists locally
        HomeRecord2 dbItem = GroupHomeDao.findByHomeId(homeId);
        if (dbItem == null) {
            // Sync again, then look again
            if (syncGroups()) {
                dbItem = GroupHomeDao.findByHomeId(homeId);
            }
        }
        return dbItem;
    }

}
