/*
 * Wraps the Cordova network-information plugin behind the same PluginPermissions check, but treats
 * a handled action as ongoing. It sends NO_RESULT with keepCallback so that later updates can
 * still reach the caller. A denied call gets the permission-denied result, and an unhandled one
 * gets INVALID_ACTION.
 */
package jp.quatenex.line.androig.channel.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.networkinformation.NetworkManager;
import org.json.JSONArray;

public class CustomCordovaPluginNetwork extends NetworkManager
{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    {
        boolean retVal = false;
        PluginResult pluginResult = null;
        if (PluginPermissions.isApiAllowed(this, action)) {
            retVal = super.execute(action, args, callbackContext);
        } else {
            pluginResult = PluginPermissions.PERMISSION_DENIED;
        }
        if (retVal) {
            // super.execute has already handled the action, so NO_RESULT with keepCallback is
            // sent here to leave the callback open for later updates.
            PluginResult noResult = new PluginResult(PluginResult.Status.NO_RESULT);
            noResult.setKeepCallback(true);
            callbackContext.sendPluginResult(noResult);
        } else {
            // Only the allowed-but-unhandled path reaches here without a result, so it becomes
            // INVALID_ACTION.
            if (pluginResult == null) {
                pluginResult = new PluginResult(PluginResult.Status.INVALID_ACTION);
            }
            callbackContext.sendPluginResult(pluginResult);
        }
        // Returns true on every path, because each path has already sent its own result on the
        // callback.
        return true;
    }
}
