/*
 * Serves three lookups (the account profile, a user's display name by id, and a server host by
 * numeric id) through ContentResolver.call, and serves image-message rows from chat history
 * through query. The static helpers send the call to this provider's AUTHORITY URI and, if the
 * call throws, compute the same answer in-process from AccountSession or AppAccessBridge. On the
 * provider side, call dispatches on the method string, and getType answers the same three lookups
 * by reading the method name and argument out of the URI. Insert, delete and update always throw
 * UnsupportedOperationException.
 */
package jp.quatenex.line.androig.cp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;

import unnamed.AccountSession;
import unnamed.AppAccessBridge;
import unnamed.ChatHistoryDao;
import unnamed.StringUtils;

public class LineContentProvider extends ContentProvider {

    private static final String AUTHORITY = "jp.quatenex.line.androig.LineStore";

    private static final String METHOD_CALL_GETPROFILE = "CALL_GETPROFILE";
    private static final String METHOD_CALL_GETUSERNAME_BYID = "CALL_GETUSERNAME_BYID";
    private static final String METHOD_CALL_GETSERVERHOST = "CALL_GETSERVERHOST";

    /**
     * Returns the provider's profile Bundle, or the Bundle from AccountSession when the
     * cross-process call throws.
     */
    public static Bundle getProfile(Context context) {
        Bundle bundle;
        try {
            bundle = context.getContentResolver().call(
                Uri.parse("content://" + AUTHORITY + "/"), METHOD_CALL_GETPROFILE, null, null);
        } catch (Exception e) {
            bundle = AccountSession.getProfileBundle();
        }
        return bundle;
    }

    /**
     * On success the result is the Bundle from call; on failure it is the bare value from
     * getDisplayName, so callers must check what they received.
     */
    public static Object getUserNameById(Context context, String id) {
        Object obj;
        try {
            obj = context.getContentResolver()
                .call(Uri.parse("content://" + AUTHORITY + "/"), METHOD_CALL_GETUSERNAME_BYID, id, null);
        } catch (Exception e) {
            obj = AppAccessBridge.getDisplayName(id, false);
        }
        return obj;
    }

    /**
     * The server id is sent as its decimal string (for example 7 becomes "7"), both to the
     * provider and to the fallback lookup.
     */
    public static Object getServerHost(Context context, int i) {
        Object obj;
        try {
            obj = context.getContentResolver()
                .call(Uri.parse("content://" + AUTHORITY + "/"), METHOD_CALL_GETSERVERHOST, String.valueOf(i), null);
        } catch (Exception e) {
            obj = AppAccessBridge.getHostForServerId(String.valueOf(i));
        }
        return obj;
    }

    /**
     * Match code returned by the UriMatcher for the single path "chat_history/images".
     */
    private static final int IMAGES_ID = 1;

    private final UriMatcher uriMatcher;

    public LineContentProvider() {
        this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // This is the only registered path; any other URI matches NO_MATCH, and query rejects it.
        this.uriMatcher.addURI(AUTHORITY, "chat_history/images", IMAGES_ID);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor cursor;

        switch (uriMatcher.match(uri)) {
        case IMAGES_ID:
            // Only selection reaches the DAO; projection, selectionArgs and sortOrder are not
            // used.
            cursor = ChatHistoryDao.queryImageMessages(selection);
            break;
        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString.startsWith("content://" + AUTHORITY + "/" + METHOD_CALL_GETPROFILE)) {
                try {
                    // If building the profile JSON throws, type stays null.
                    type = AccountSession.getProfileJson().toString();
                } catch (JSONException e) {
                }
            } else if (uriString.startsWith("content://" + AUTHORITY + "/" + METHOD_CALL_GETUSERNAME_BYID)) {
                String prefix = "content://" + AUTHORITY + "/" + METHOD_CALL_GETUSERNAME_BYID;
                type = AppAccessBridge.getDisplayName(uriString.substring(prefix.length(), uriString.length()), false);
            } else if (uriString.startsWith("content://" + AUTHORITY + "/" + METHOD_CALL_GETSERVERHOST)) {
                String prefix = "content://" + AUTHORITY + "/" + METHOD_CALL_GETSERVERHOST;
                type = AppAccessBridge.getHostForServerId(uriString.substring(prefix.length(), uriString.length()));
            }
        }
        return type;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle bundle = null;

        // A null or empty method, like any unrecognised one, returns a null Bundle.
        if (!StringUtils.isNotEmpty(method)) {
            ;
        } else if (METHOD_CALL_GETPROFILE.equals(method)) {
            bundle = AccountSession.getProfileBundle();
        } else if (METHOD_CALL_GETUSERNAME_BYID.equals(method)) {
            bundle = AppAccessBridge.buildNameBundle(arg);
        } else if (METHOD_CALL_GETSERVERHOST.equals(method)) {
            bundle = AppAccessBridge.buildHostBundle(arg);
        }

        return bundle;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

}
