/*
 * Base for the channel plugins. execute records each callback by id, applies the PluginPermissions
 * check and delegates allowed calls to the subclass's runAction. It turns a null result into
 * INVALID_ACTION and turns exceptions into JSON_EXCEPTION or ERROR results. The recorded callbacks
 * let subclasses reply later, for example from onActivityResult, and an entry is removed once the
 * result sent here finishes its callback.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class LineCordovaPlugin extends CordovaPlugin
{
    /**
     * Shared with subclasses and keyed by callback id. Entries stay until a finishing result is
     * sent through execute.
     */
    protected Map<String, CallbackContext> callbackContexts;

    public LineCordovaPlugin()
    {
        callbackContexts = new HashMap<String, CallbackContext>();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    {
        PluginResult pluginResult;
        // Stored before the action runs, so subclass code can find the callback by id both during
        // and after runAction.
        callbackContexts.put(callbackContext.getCallbackId(), callbackContext);
        try {
            if (PluginPermissions.isApiAllowed(this, action)) {
                pluginResult = runAction(action, args, callbackContext);
                if (pluginResult == null) {
                    pluginResult = new PluginResult(PluginResult.Status.INVALID_ACTION);
                }
            } else {
                pluginResult = PluginPermissions.PERMISSION_DENIED;
            }
        } catch (JSONException e) {
            pluginResult = new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
        } catch (Throwable e) {
            pluginResult = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
        }
        if (pluginResult != null) {
            callbackContext.sendPluginResult(pluginResult);
            // A NO_RESULT with keepCallback leaves the callback unfinished, so it stays in the map
            // for a later reply.
            if (callbackContext.isFinished()) {
                callbackContexts.remove(callbackContext.getCallbackId());
            }
            return true;
        }
        return false;
    }

    protected abstract PluginResult runAction(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    /**
     * Registers the plugin for onActivityResult before the activity starts, so the result is
     * routed to that plugin.
     */
    protected final void startPluginActivity(CordovaPlugin plugin, Intent intent, int requestCode)
    {
        cordova.setActivityResultCallback(plugin);
        cordova.getActivity().startActivityForResult(intent, requestCode);
    }
}
