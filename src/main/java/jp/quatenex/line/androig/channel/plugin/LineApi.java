/*
 * Dispatches the channel page's LINE-specific actions by name inside the execute flow of
 * LineCordovaPlugin. Actions that need background work are handed to ThreadPools tasks or the send
 * chain and answer NO_RESULT with keepCallback, so the task can reply later through the same
 * callback. The remaining actions return their final result directly. Text messages go out one
 * recipient at a time: sendTextMessage sends to the first destination and passes the remaining
 * iterator to FriendListIterationCallback. An unknown action returns null, which the base class
 * turns into INVALID_ACTION.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.model.Profile;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.OperationSender;
import unnamed.StringUtils;
import jp.quatenex.line.androig.util.ThreadPools;

public class LineApi extends LineCordovaPlugin
{
    @Override
    public final PluginResult runAction(String action, JSONArray json, CallbackContext callbackContext) throws JSONException
    {
        PluginResult pluginResult = null;
        if ("sendTextMessage".equals(action)) {
            // The first argument must be a JSON object carrying transId, mids and text. A missing
            // transId reads as 0 and a missing text as an empty string.
            JSONObject apiData = json.optJSONObject(0);
            int transId = apiData.optInt("transId");
            JSONArray mids = apiData.optJSONArray("mids");
            String message = apiData.optString("text");
            apiData.optBoolean("group", false);
            // Empty text or a missing mids array answers at once with a failure object, whose
            // result is -1, for this transId.
            if (!StringUtils.isEmpty(message) && mids != null) {
                List<String> destinations = new ArrayList<String>();
                int len = mids.length();
                // Empty entries in mids are dropped; for example ["u1", "", "u2"] yields two
                // destinations.
                for (int loop = 0; loop < len; loop++) {
                    String mid = mids.optString(loop);
                    if (StringUtils.isNotEmpty(mid)) {
                        destinations.add(mid);
                    }
                }
                // When mids held only empty strings, the list stays empty and the same immediate
                // failure object is sent.
                if (destinations.size() > 0) {
                    // The reply comes later from the send chain, so NO_RESULT with keepCallback
                    // leaves the callback open here.
                    sendTextMessage(callbackContext.getCallbackId(), transId, message, destinations.iterator(), callbackContext);   
                    pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
                    pluginResult.setKeepCallback(true);
                } else {
                    pluginResult = new PluginResult(PluginResult.Status.OK, buildFailureResult(transId));
                }
            } else {
                pluginResult = new PluginResult(PluginResult.Status.OK, buildFailureResult(transId));
            }
        } else if ("saveImageToAlbum".equals(action)) {
            // getJSONObject throws JSONException when the first argument is not an object, and the
            // base class reports that as JSON_EXCEPTION.
            JSONObject imageData = json.getJSONObject(0);
            String downloadUrl = imageData.optString("downloadUrl");
            if (StringUtils.isEmpty(downloadUrl)) {
                // An empty downloadUrl answers immediately with a status object and starts no
                // download.
                pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject().put("status", 3));
            } else {
                // The download runs off the calling thread, and the task receives callbackContext
                // so it can reply later.
                ThreadPools.execute(new ImageDownloadToGalleryTask(this, callbackContext, downloadUrl, this));
                pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
                pluginResult.setKeepCallback(true);
            }
        } else if ("getAdvertisingId".equals(action)) {
            ThreadPools.execute(new AdvertisingIdTask(this, callbackContext));
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            pluginResult.setKeepCallback(true);
        } else if ("createHomeShortcutIcon".equals(action)) {
            JSONObject jsonObj = json.getJSONObject(0);
            String iconUrl = jsonObj.optString("iconUrl");
            String linkPath = jsonObj.optString("linkPath");
            String label = jsonObj.optString("label");
            // optString defaults a missing iconUrl, linkPath or label to an empty string, and that
            // empty string is passed to the task as is.
            ThreadPools.execute(new ShortcutImageLoadTask(this, this, iconUrl, linkPath, label, callbackContext));
            pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            pluginResult.setKeepCallback(true);
        } else if ("sendGAScreenName".equals(action)) {
            String fullName = json.getString(0);
            if (!TextUtils.isEmpty(fullName)) {
                // Screen names get a "ch." prefix, so "top" is tracked as "ch.top". An empty name
                // gives ERROR and nothing is tracked.
                fullName = "ch." + fullName;
                AnalyticsTracker.getInstance().trackScreen(fullName);
                pluginResult = new PluginResult(PluginResult.Status.OK);
            } else {
                pluginResult = new PluginResult(PluginResult.Status.ERROR);
            }
        } else if ("sendGAEvent".equals(action)) {
            pluginResult = sendGAEvent(json);
        } else if ("checkTelNumber".equals(action)) {
            boolean result = false;
            String checkTelNo = json.getString(0);
            // Takes the number to compare and how many trailing digits to compare. getString and
            // getInt throw when either argument is absent.
            int checkNumberRange = json.getInt(1);
            if (!TextUtils.isEmpty(checkTelNo)) {
                // A range of zero or less, or one longer than the given number, means the whole
                // given number is compared. For example, "09012345678" with range 20 gets range
                // 11.
                if (checkNumberRange <= 0 || checkTelNo.length() < checkNumberRange) {
                    checkNumberRange = checkTelNo.length();
                }
                Profile profile = AccountSession.getProfile();
                // No profile or no stored phone number answers false.
                if (profile == null) {
                    return new PluginResult(PluginResult.Status.OK, false);
                }
                String profileTelNo = profile.getPhone();
                if (TextUtils.isEmpty(profileTelNo)) {
                    return new PluginResult(PluginResult.Status.OK, false);
                }
                // Hyphens are stripped from the profile number only, so the given number is
                // compared exactly as passed.
                profileTelNo = profileTelNo.replace("-", "");
                // If the profile number is shorter than the range, its tail cannot cover the
                // compared digits, so the answer is false.
                if (profileTelNo.length() < checkNumberRange) {
                    return new PluginResult(PluginResult.Status.OK, false);
                }
                // compares the last checkNumberRange digits of both numbers
                boolean z2;
                if (TextUtils.isEmpty(profileTelNo) || TextUtils.isEmpty(checkTelNo)) {
                    z2 = false;
                } else {
                    // Example: given "5678" with range 4, and profile "090-1234-5678" becoming
                    // "09012345678", both tails are "5678", so the result is true.
                    int length = checkTelNo.length() - checkNumberRange;
                    String substring = checkTelNo.substring(length < 0 ? checkTelNo.length() : length);
                    length = profileTelNo.length() - checkNumberRange;
                    length = length < 0 ? profileTelNo.length() : length;
                    z2 = substring.equals(profileTelNo.substring(length));
                }
                return new PluginResult(PluginResult.Status.OK, z2);
            } else {
                // An empty given number answers false.
                return new PluginResult(PluginResult.Status.OK, result);
            }
        } else if ("logEvent".equals(action)) {
            pluginResult = logEvent(json);
        } else if ("onKeyActivityInvoked".equals(action)) {
            // Same shape as sendGAScreenName, but the "ch."-prefixed name goes to
            // AnalyticsTracker2's trackKey.
            if (json == null) {
                pluginResult = new PluginResult(PluginResult.Status.ERROR);
            } else {
                String fullName = json.getString(0);
                if (TextUtils.isEmpty(fullName)) {
                    pluginResult = new PluginResult(PluginResult.Status.ERROR);
                } else {
                    fullName = "ch." + fullName;
                    AnalyticsTracker2.getInstance().trackKey(fullName);
                    pluginResult = new PluginResult(PluginResult.Status.OK);
                }
            }
        }
        return pluginResult;
    }

    /**
     * Sends only to the first destination and hands the rest of the iterator to the callback. The
     * iterator must hold at least one element, which runAction ensures by checking
     * destinations.size().
     */
    final void sendTextMessage(String callbackId, int transId, String message, Iterator<String> iterator, CallbackContext callbackContext)
    {
        OperationSender.getInstance().sendText(message, iterator.next(), new FriendListIterationCallback(this, callbackContext, transId, iterator, callbackId, message));
    }

    /**
     * A result of -1 marks failure and 0 marks success in buildSuccessResult; both echo the
     * caller's transId.
     */
    static JSONObject buildFailureResult(int transId) throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("transId", transId);
        object.put("result", -1);
        return object;
    }

    static JSONObject buildSuccessResult(int transId) throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("transId", transId);
        object.put("result", 0);
        return object;
    }

    /**
     * Category and action are required, since getString throws when they are absent. A missing
     * label stays null, and a missing duration becomes -1, which selects the trackEvent call
     * without a value.
     */
    private static PluginResult sendGAEvent(JSONArray args) throws JSONException {
        PluginResult pluginResult;
        long duration;
        String category = args.getString(0);
        String action = args.getString(1);
        String label = null;
        try {
            label = args.getString(2);
        }
        catch(JSONException e) {
        }

        try {
            duration = args.getLong(3);
        }
        catch(JSONException e) {
            duration = -1;
        }

        if(!TextUtils.isEmpty(category) && !TextUtils.isEmpty(action)) {
            if(!TextUtils.isEmpty(label)) {
                // Category, action and a non-empty label all get the "ch." prefix. For example,
                // ("menu", "tap", "help", 5) tracks "ch.menu", "ch.tap" and "ch.help" with value
                // 5.
                label = "ch." + label;
            }

            // A duration of 0 is still sent; only the -1 default drops it.
            if(duration > -1) {
                AnalyticsTracker.getInstance().trackEvent("ch." + category, "ch." + action, label, Long.valueOf(duration));
            }
            else {
                AnalyticsTracker.getInstance().trackEvent("ch." + category, "ch." + action, label);
            }

            pluginResult = new PluginResult(PluginResult.Status.OK);
        }
        else {
            pluginResult = new PluginResult(PluginResult.Status.ERROR);
        }

        return pluginResult;
    }

    private static PluginResult logEvent(JSONArray args) throws JSONException {
        PluginResult pluginResult;
        if(args == null || args.getJSONObject(0) == null) {
            pluginResult = new PluginResult(PluginResult.Status.ERROR);
        }
        else {
            JSONObject eventData = args.getJSONObject(0);
            // eventName is required because getString throws when it is absent. A non-empty name
            // is prefixed with "ch.".
            String eventName = eventData.getString("eventName");
            if(TextUtils.isEmpty(eventName)) {
                pluginResult = new PluginResult(PluginResult.Status.ERROR);
            }
            else {
                eventName = "ch." + eventName;
                Map<String, String> params = null;
                // getJSONObject throws when options is absent. Otherwise each of its values is
                // read with getString into params, so {"id":"a1"} becomes id to "a1".
                JSONObject options = eventData.getJSONObject("options");
                if(options != null) {
                    params = new HashMap<String, String>();
                    Iterator<String> keys = options.keys();
                    while(keys.hasNext()) {
                        String key = keys.next();
                        params.put(key, options.getString(key));
                    }
                }

                AnalyticsTracker2.getInstance().trackEvent(eventName, params);
                pluginResult = new PluginResult(PluginResult.Status.OK);
            }
        }

        return pluginResult;
    }
}
