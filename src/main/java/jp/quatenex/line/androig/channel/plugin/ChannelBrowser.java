/*
 * Handles only the closeBrowser action by finishing the hosting activity; every other action
 * returns null.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/**
 * Lets a channel page close the browser it runs in.
 */
public class ChannelBrowser extends LineCordovaPlugin
{
    @Override
    protected final PluginResult runAction(String action, JSONArray args, CallbackContext callbackContext)
    {
        if ("closeBrowser".equals(action)) {
            Activity activity = cordova != null ? cordova.getActivity() : null;
            if (activity != null) {
                activity.finish();
            }
            // OK is returned even when there was no plugin interface or activity to finish.
            return new PluginResult(PluginResult.Status.OK);
        }
        return null;
    }
}
