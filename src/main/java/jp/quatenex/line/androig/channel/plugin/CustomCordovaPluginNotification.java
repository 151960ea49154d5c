/*
 * Wraps the Cordova dialogs plugin behind the PluginPermissions check. Handled alert, confirm and
 * prompt calls send NO_RESULT with keepCallback, so the dialog's later answer can still reach the
 * caller. Other handled actions get OK at once, unhandled ones get INVALID_ACTION, and denied ones
 * get the shared permission-denied result.
 */
package jp.quatenex.line.androig.channel.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.dialogs.Notification;
import org.json.JSONArray;
import org.json.JSONException;

public class CustomCordovaPluginNotification extends Notification
{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    {
        PluginResult pluginResult = null;
        try {
            if (PluginPermissions.isApiAllowed(this, action)) {
                if (!super.execute(action, args, callbackContext)) {
                    pluginResult = new PluginResult(PluginResult.Status.INVALID_ACTION);
                } else {
                    // dialogs answer later through the kept callback
                    if (action.equals("alert") || action.equals("confirm") || action.equals("prompt")) {
                        // Without keepCallback the callback would be closed here, before the user
                        // answers the dialog.
                        pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
                        pluginResult.setKeepCallback(true);
                    } else {
                        // Any handled action outside these three names gets OK immediately, which
                        // ends that callback.
                        pluginResult = new PluginResult(PluginResult.Status.OK);
                    }
                }
            } else {
                pluginResult = PluginPermissions.PERMISSION_DENIED;
            }
        } catch (JSONException e) {
            // A JSONException returns false without sending any result from this method.
            return false;
        }
        if (pluginResult != null) {
            callbackContext.sendPluginResult(pluginResult);
        }
        return true;
    }
}
