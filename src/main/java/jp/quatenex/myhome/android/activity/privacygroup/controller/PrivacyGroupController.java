/*
 * Runs an incremental sync of privacy groups against the server, keyed by a lastUpdated time kept
 * in shared preferences. Changed groups are saved and deleted ids removed. The member lists of all
 * changed groups are then fetched in one call and replaced. Only after that is the new lastUpdated
 * stored and ACTION_SYNCED broadcast. Any exception from the API or the DAO is thrown on to the
 * caller.
 */
package jp.quatenex.myhome.android.activity.privacygroup.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model.MyHomeUpdates;
import jp.quatenex.myhome.android.model.PrivacyGroup;
import unnamed.MyHomeApi;
import unnamed.PrivacyGroupDao;
import unnamed.RequestResult;

/**
 * Keeps the local privacy groups in step with the server: fetches the groups changed since the
 * last sync, stores them (dropping deleted ones), fetches the member lists that changed, and tells
 * open screens ("privacygroup.sync.BROADCAST").
 */
public final class PrivacyGroupController {

    public static final String ACTION_SYNCED = "privacygroup.sync.BROADCAST";
    private static final String PREFS = "privacy_group";
    private static final String KEY_LAST_UPDATED = "lastUpdated";

    private static PrivacyGroupController instance;

    private PrivacyGroupController() {
    }

    /**
     * Synchronized, so two threads asking at once still share one instance.
     */
    public static synchronized PrivacyGroupController getInstance() {
        if (instance == null) {
            instance = new PrivacyGroupController();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Syncs with the server; false when the server could not be asked or storing failed. */
    public synchronized boolean syncGroups() throws Exception {
        // 0 until a sync has completed. The method is synchronized, so the settings screen's sync
        // and the sync after creating a group run one after another and never read the same
        // lastUpdated at once.
        long lastUpdated = prefs().getLong(KEY_LAST_UPDATED, 0L);
        RequestResult<MyHomeUpdates> response = MyHomeApi.syncBuddyGroups(lastUpdated);
        if (response == null || response.result == null) {
            return false;
        }
        MyHomeUpdates updates = response.result;

        List<PrivacyGroup> groups = new ArrayList<PrivacyGroup>();
        Map<Long, Long> changedMembers = new HashMap<Long, Long>();
        if (updates.updated != null) {
            for (GroupUpdate update : updates.updated) {
                PrivacyGroup group = new PrivacyGroup();
                group.gid = update.gid;
                // The server's gid fills both gid and id, and its memberUpdated fills both local
                // member-time fields.
                group.id = update.gid;
                group.name = update.name;
                group.memberCount = update.memberCount;
                group.memberUpdated = update.memberUpdated;
                group.serverMemberUpdated = update.memberUpdated;
                groups.add(group);
                // Maps each changed group's gid to its memberUpdated time for the members request
                // below; for example, {12 → 1500} for a single group.
                changedMembers.put(Long.valueOf(update.gid), Long.valueOf(update.memberUpdated));
            }
        }
        // A null deleted list becomes an empty array, so only the updated groups are written.
        PrivacyGroupDao.saveGroups(groups, updates.deleted != null ? updates.deleted : new Long[0]);

        if (!changedMembers.isEmpty()) {
            RequestResult<Map<GroupUpdate, List<String>>> members = MyHomeApi.syncBuddyGroupMembers(changedMembers);
            // Returning here leaves lastUpdated unchanged and sends no broadcast, so the next sync
            // asks from the same point and fetches these groups and members again.
            if (members == null || members.result == null) {
                return false;
            }
            for (Map.Entry<GroupUpdate, List<String>> e : members.result.entrySet()) {
                PrivacyGroupDao.replaceMembers(e.getKey().gid, e.getValue(), e.getKey().memberUpdated);
            }
        }

        // Stored last, after groups and members are saved, so an earlier failure never advances
        // the sync point; apply writes the value in the background.
        prefs().edit().putLong(KEY_LAST_UPDATED, updates.lastUpdated).apply();
        LocalBroadcastManager.getInstance(AppHolder.getApplication()).sendBroadcast(new Intent(ACTION_SYNCED));
        return true;
    }
}
