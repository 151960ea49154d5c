/*
 * Wraps the Cordova device plugin so that each call first passes the PluginPermissions check.
 * Allowed actions go to the parent, and the callback then gets INVALID_ACTION when the parent did
 * not handle the action or OK when it did. Denied calls get the shared permission-denied result.
 */
package jp.quatenex.line.androig.channel.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.device.Device;
import org.json.JSONArray;
import org.json.JSONException;

public class CustomCordovaPluginDevice extends Device
{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    {
        PluginResult pluginResult = null;
        try {
            if (PluginPermissions.isApiAllowed(this, action)) {
                // The parent may send its own result before the OK or INVALID_ACTION built here is
                // sent on the same callback.
                if (!super.execute(action, args, callbackContext)) {
                    pluginResult = new PluginResult(PluginResult.Status.INVALID_ACTION);   
                } else {
                    pluginResult = new PluginResult(PluginResult.Status.OK);
                }
            } else {
                pluginResult = PluginPermissions.PERMISSION_DENIED;
            }
        } catch (JSONException e) {
            // A JSONException from the parent returns false without sending any result from this
            // method.
            return false;
        }
        if (pluginResult != null) {
            callbackContext.sendPluginResult(pluginResult);   
        }
        return true;
    }
}
