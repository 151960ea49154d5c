package jp.quatenex.line.androig.channel.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call of the page storage plugin on the storage of the page's host: "readAll" lists the
 * keys, "saveAll" stores [{key, value}...], "getByKeys" reads the values of keys and
 * "deleteByKeys" removes them. The table's answer object is the result; an unknown action gives
 * null, which the plugin reports as an invalid action.
 */
final class StorageAction {

    private final LocalStorage plugin;

    private final String action;

    private final JSONArray args;

    private final String storage;

    private final CallbackContext callbackContext;

    StorageAction(LocalStorage plugin, String action, JSONArray args, String storage, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.action = action;
        this.args = args;
        this.storage = storage;
        this.callbackContext = callbackContext;
    }

    PluginResult execute() {
        try {
            KeyValueTable table = plugin.openStorage(storage);
            JSONObject answer;
            if ("readAll".equals(action)) {
                answer = table.readAll();
            } else if ("saveAll".equals(action)) {
                answer = table.saveAll(args.getJSONArray(0));
            } else if ("getByKeys".equals(action)) {
                answer = table.getByKeys(args.getJSONArray(0));
            } else if ("deleteByKeys".equals(action)) {
                answer = table.deleteByKeys(args.getJSONArray(0));
            } else {
                return null;
            }
            return new PluginResult(PluginResult.Status.OK, answer);
        } catch (JSONException e) {
            return new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
        }
    }

    String getCallbackId() {
        return callbackContext.getCallbackId();
    }
}
