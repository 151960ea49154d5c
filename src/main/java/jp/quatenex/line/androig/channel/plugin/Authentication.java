/*
 * Serves the page's getProfile action from the signed-in account's profile, copying four of its
 * fields into a JSON object under fixed keys; any other action yields null.
 */
package jp.quatenex.line.androig.channel.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.model.Profile;

import unnamed.AccountSession;

/**
 * Gives a channel page, when it has the profile permission, the user's public profile: mid,
 * display name, picture and status message.
 */
public class Authentication extends LineCordovaPlugin
{
    @Override
    protected final PluginResult runAction(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
    {
        if ("getProfile".equals(action)) {
            Profile profile = AccountSession.getProfile();
            // Without a stored profile the call fails with an ERROR result carrying the message
            // "no profile" instead of sending empty fields.
            if (profile == null) {
                return new PluginResult(PluginResult.Status.ERROR, "no profile");
            }
            JSONObject result = new JSONObject();
            result.put("mid", profile.getMid());
            result.put("displayName", profile.getDisplayName());
            result.put("pictureUrl", profile.getPictureUrl());
            result.put("statusMessage", profile.getStatusMessage());
            return new PluginResult(PluginResult.Status.OK, result);
        }
        // Null marks the action as not handled here.
        return null;
    }
}
