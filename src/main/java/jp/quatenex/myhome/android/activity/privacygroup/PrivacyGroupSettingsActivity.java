/*
 * Shows every stored privacy group as a row of name and member count, first from local storage and
 * again each time the controller broadcasts that a sync finished. Opening the screen starts one
 * background sync. The receiver registered in onCreate is removed in onDestroy.
 */
package jp.quatenex.myhome.android.activity.privacygroup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.privacygroup.controller.PrivacyGroupController;
import jp.quatenex.myhome.android.model.PrivacyGroup;

import unnamed.PrivacyGroupDao;

/**
 * The user's privacy groups with their member counts. The list is synced with the server when the
 * screen opens and redrawn whenever a sync finishes.
 */
public class PrivacyGroupSettingsActivity extends Activity {

    private ArrayAdapter<String> adapter;

    /**
     * LocalBroadcastManager delivers on the main thread, so redrawing the adapter here is allowed.
     */
    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showGroups();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        setContentView(list);
        // Registered before the sync starts, so a sync that finishes quickly still triggers a
        // redraw.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver,
                new IntentFilter(PrivacyGroupController.ACTION_SYNCED));
        showGroups();
        new SyncTask().executeOnExecutor(ThreadPools.getExecutor());
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        super.onDestroy();
    }

    /** All stored groups (a null id list asks for every group). */
    final void showGroups() {
        List<String> rows = new ArrayList<String>();
        for (PrivacyGroup group : PrivacyGroupDao.getGroups(null)) {
            // A row reads like "Family (3)" for a group named Family with three members.
            rows.add(group.name + " (" + group.memberCount + ")");
        }
        // Rows are replaced, not appended, so repeated broadcasts never duplicate groups.
        adapter.clear();
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static, so it keeps no reference to the activity. The screen learns of success only through
     * the broadcast, which syncGroups sends only when it returns true.
     */
    private static final class SyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                PrivacyGroupController.getInstance().syncGroups();
            } catch (Exception e) {
                // The stored groups stay on screen; the next opening tries again.
            }
            return null;
        }
    }
}
