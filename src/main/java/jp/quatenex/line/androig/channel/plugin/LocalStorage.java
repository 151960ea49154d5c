/*
 * Gives channel pages a key-value store in a local database, with one storage per host of the page
 * currently shown. Each call resolves the storage name from the activity's current URL and hands
 * the action to StorageAction. openStorage lazily creates the shared ChannelStorageDbHelper and
 * the table for a storage, and onDestroy closes the helper.
 */
package jp.quatenex.line.androig.channel.plugin;

import java.net.URI;
import java.net.URISyntaxException;

import jp.quatenex.line.androig.activity.channel.webcomponent.BaseChannelActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class LocalStorage extends LineCordovaPlugin
{
    /**
     * Null until the first openStorage call, then reused by later calls until onDestroy closes it.
     */
    private ChannelStorageDbHelper dbHelper;

    @Override
    public final PluginResult runAction(String action, JSONArray json, CallbackContext callbackContext)
    {
        return executeAction(action, json, callbackContext);
    }

    private PluginResult executeAction(String action, JSONArray args, CallbackContext callbackContext)
    {
        // storage is keyed by the page host, or by the whole url when it has none
        String url = ((BaseChannelActivity) cordova.getActivity()).getCurrentUrl();
        String storage = null;
        try {
            // A URL that fails to parse, or has no host, uses the whole URL string as the storage
            // name.
            URI uri = new URI(url);
            if (uri.getHost() != null) {
                storage = uri.getHost();
            }
        } catch (URISyntaxException e) {
        }
        if (storage == null) {
            storage = url;
        }
        return new StorageAction(this, action, args, storage, callbackContext).execute();
    }

    @Override
    public void onDestroy()
    {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    final KeyValueTable openStorage(String storage)
    {
        if (dbHelper == null) {
            dbHelper = new ChannelStorageDbHelper(cordova.getActivity());
        }
        // The storage name is mapped through storageKey before it is used as a table name. The
        // table is created only when it does not exist yet.
        String storageName = dbHelper.storageKey(storage);
        KeyValueTable table = new KeyValueTable(dbHelper, storageName);
        if (!dbHelper.tableExists(storageName)) {
            table.createTable(dbHelper.getWritableDatabase());
        }
        return table;
    }
}
