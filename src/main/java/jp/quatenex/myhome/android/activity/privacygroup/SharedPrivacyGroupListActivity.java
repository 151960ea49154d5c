/*
 * Lists the privacy groups whose ids arrive in the intent, one row per group found in local
 * storage, showing name and member count. createIntent builds that intent.
 */
package jp.quatenex.myhome.android.activity.privacygroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.PrivacyGroup;

import unnamed.PrivacyGroupDao;

/**
 * The privacy groups a post was shared with, by name with their member counts (groups no longer
 * stored on this device are left out).
 */
public class SharedPrivacyGroupListActivity extends Activity {

    static final String EXTRA_GROUP_IDS = "groupIds";
    static final String EXTRA_SOURCE = "sourceType";

    public static Intent createIntent(Context context, List<Long> groupIds, PostShareType source) {
        Intent intent = new Intent(context, SharedPrivacyGroupListActivity.class);
        // Copied into an ArrayList, which is Serializable, so the extra can travel in the intent;
        // a null list becomes an empty one.
        intent.putExtra(EXTRA_GROUP_IDS, new ArrayList<Long>(groupIds != null ? groupIds : new ArrayList<Long>()));
        // The source is stored by its enum name, or as null when none is given.
        intent.putExtra(EXTRA_SOURCE, source != null ? source.name() : null);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Long> groupIds = readGroupIds(getIntent().getSerializableExtra(EXTRA_GROUP_IDS));
        List<String> rows = new ArrayList<String>();
        // With no ids the DAO is not asked at all, and the list stays empty.
        if (!groupIds.isEmpty()) {
            for (PrivacyGroup group : PrivacyGroupDao.getGroups(groupIds)) {
                rows.add(group.name + " (" + group.memberCount + ")");
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> readGroupIds(Serializable extra) {
        // A missing extra arrives as null and fails the instanceof test, giving an empty list; the
        // cast does not check element types.
        return extra instanceof List ? (List<Long>) extra : new ArrayList<Long>();
    }
}
