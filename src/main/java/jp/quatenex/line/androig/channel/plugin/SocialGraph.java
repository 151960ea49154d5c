/*
 * Answers a channel page's friend and group queries from the main local database, choosing the
 * query by action name and returning an OK PluginResult holding JSON. Each friend result that
 * starts from mids, whether searched, given or taken from a group's members, goes through
 * ContactDao.getByMids and the shared toJson helpers, so every friend entry carries the same four
 * fields. Group entries are built by groupJson, and unmatched actions return null.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupCursor;
import unnamed.GroupDao;
import unnamed.MembershipCursor;

/**
 * Lets a channel page read the user's friends and groups from the local database, within what
 * PluginPermissions allows the channel: counts, one entry, a keyword search, entries by mid, and a
 * group's members. Friends come as {mid, displayName, pictureUrl, statusMessage}, groups as
 * {id, name}.
 */
public class SocialGraph extends LineCordovaPlugin {

    @Override
    protected PluginResult runAction(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // The main database is fetched before the action is known, so even an unmatched action,
        // which returns null, obtains it.
        SQLiteDatabase db = DatabaseManager.getDatabase(DbType.MAIN);
        if ("getTotalLineFriendListCount".equals(action)) {
            return new PluginResult(PluginResult.Status.OK, ContactDao.countVisibleFriends(db));
        }
        if ("getLineFriend".equals(action)) {
            Contact2 contact = ContactDao.getByMid(db, args.getString(0));
            // An unknown mid yields an empty JSON object rather than an error.
            return new PluginResult(PluginResult.Status.OK, contact != null ? toJson(contact) : new JSONObject());
        }
        if ("searchLineFriend".equals(action)) {
            List<String> mids = new ArrayList<String>();
            // A missing keyword argument searches with the empty string; only the mids are
            // collected here, and the full contacts are loaded afterwards through getByMids.
            Cursor cursor = ContactDao.queryByName(db, args.optString(0, ""));
            try {
                int column = cursor.getColumnIndex("m_id");
                // If the cursor has no m_id column the loop never runs and the page receives an
                // empty array.
                while (column >= 0 && cursor.moveToNext()) {
                    mids.add(cursor.getString(column));
                }
            } finally {
                cursor.close();
            }
            return new PluginResult(PluginResult.Status.OK, toJson(ContactDao.getByMids(db, mids)));
        }
        if ("getLineFriendListFromMIDs".equals(action)) {
            // The first argument must be a JSON array of mids; a missing or non-array argument
            // throws JSONException out of this method.
            JSONArray given = args.getJSONArray(0);
            List<String> mids = new ArrayList<String>();
            for (int i = 0; i < given.length(); i++) {
                mids.add(given.getString(i));
            }
            return new PluginResult(PluginResult.Status.OK, toJson(ContactDao.getByMids(db, mids)));
        }
        if ("getTotalLineGroupListCount".equals(action)) {
            Cursor cursor = db.rawQuery("select count(*) from groups", null);
            try {
                // The result is computed before the finally block closes the cursor, and an empty
                // result set counts as zero.
                return new PluginResult(PluginResult.Status.OK, cursor.moveToFirst() ? cursor.getInt(0) : 0);
            } finally {
                cursor.close();
            }
        }
        if ("getLineGroupList".equals(action)) {
            JSONArray groups = new JSONArray();
            // Groups come straight from the groups table, sorted by name, each as an {id, name}
            // object.
            Cursor cursor = db.query("groups", new String[] { "id", "name" }, null, null, null, null, "name");
            try {
                while (cursor.moveToNext()) {
                    groups.put(groupJson(cursor.getString(0), cursor.getString(1)));
                }
            } finally {
                cursor.close();
            }
            return new PluginResult(PluginResult.Status.OK, groups);
        }
        if ("getLineGroup".equals(action)) {
            GroupCursor cursor = GroupDao.queryGroup(db, args.getString(0));
            try {
                JSONObject group = new JSONObject();
                // When no row matches the group id, the empty object created above is returned.
                if (cursor.moveToFirst()) {
                    group = groupJson(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")));
                }
                return new PluginResult(PluginResult.Status.OK, group);
            } finally {
                cursor.close();
            }
        }
        if ("getLineGroupMemberList".equals(action)) {
            List<String> mids = new ArrayList<String>();
            // Member mids are gathered first and then resolved into contacts, so the list holds
            // contact fields, not membership rows.
            MembershipCursor cursor = GroupDao.queryMembership(db, args.getString(0));
            try {
                while (cursor.moveToNext()) {
                    mids.add(cursor.getMemberId());
                }
            } finally {
                cursor.close();
            }
            return new PluginResult(PluginResult.Status.OK, toJson(ContactDao.getByMids(db, mids)));
        }
        return null;
    }

    /**
     * A null list gives an empty array rather than a failure.
     */
    private static JSONArray toJson(List<Contact2> contacts) throws JSONException {
        JSONArray array = new JSONArray();
        if (contacts != null) {
            for (Contact2 contact : contacts) {
                array.put(toJson(contact));
            }
        }
        return array;
    }

    private static JSONObject toJson(Contact2 contact) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mid", contact.getMid());
        json.put("displayName", contact.getDisplayName());
        // The contact's picture path is sent under the pictureUrl key.
        json.put("pictureUrl", contact.getPicturePath());
        json.put("statusMessage", contact.getStatusMessage());
        return json;
    }

    private static JSONObject groupJson(String id, String name) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("name", name);
        return json;
    }
}
