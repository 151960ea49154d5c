/*
 * Reconciles local is_hidden flags with the server's hidden list. Local hidden ids go into a set,
 * and each server id found there is removed from it; what remains is hidden only locally and gets
 * unhidden, while server ids not found are collected and hidden. All writes share one transaction,
 * and the dashboard broadcast is sent only when something differed. onError does nothing, leaving
 * local state unchanged.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.common.AppHolder;

final class HiddenHomeSyncCallback implements ResultCallback6 {

    @Override
    public void onSuccess(Object response) {
        HiddenGroupList result = (HiddenGroupList) response;
        Set<String> localHidden = new HashSet<String>();
        for (String homeId : GroupHomeDao.listHiddenHomeIds()) {
            localHidden.add(homeId);
        }

        List<String> toDelete = new ArrayList<String>();
        // Example: local {A, B} and server {B, C} leave localHidden as {A}, which is unhidden, and
        // toDelete as {C}, which is hidden.
        for (String homeId : result.homeIds) {
            if (localHidden.contains(homeId)) {
                // already known
                localHidden.remove(homeId);
            } else {
                // hidden on server but not locally
                toDelete.add(homeId);
            }
        }

        if (localHidden.size() > 0 ||
                toDelete.size() > 0) {
            // local and server hidden states differ
            SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
            db.beginTransaction();
            try {
                // unhide homes hidden only locally
                for (String homeId : localHidden) {
                    GroupHomeDao.updateHidden(db, homeId, false);
                }

                // hide homes hidden only on the server
                for (String homeId : toDelete) {
                    // Hiding may insert a new row through updateHidden when the id is a known
                    // group without one.
                    GroupHomeDao.updateHidden(db, homeId, true);
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // Notify that hidden homes are updated
            Intent intent = new Intent("jp.quatenex.line.androig.common.GROUPHOME_DASHBOARD_UPDATED");
            BadgeUpdater.sendBroadcast(AppHolder.getContext().getApplicationContext(), intent);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onError(Exception e) {}
}
