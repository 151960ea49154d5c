/*
 * Looks up the device advertising ID for the current activity and reports it to the JavaScript
 * caller as a JSON object. Both outcomes go through the success callback, and a "success" flag
 * tells them apart.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.util.Pair;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdvertisingIdHelper;

final class AdvertisingIdTask implements Runnable {
    final LineApi api;
    final CallbackContext callbackContext;

    AdvertisingIdTask(LineApi api, CallbackContext callbackContext) {
        this.api = api;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void run() {
        try {
            Pair<String, Boolean> advInfo = AdvertisingIdHelper.getAdvertisingInfo(api.cordova.getActivity());
            // For a non-null pair, first supplies the ID and second the tracking flag, giving e.g.
            // {"success":true,"advertisingId":…,"tracking":false}.
            if (advInfo != null) {
                String advertisingId = (String) advInfo.first;
                boolean tracking = ((Boolean) advInfo.second).booleanValue();
                JSONObject result = new JSONObject();
                result.put("success", true);
                result.put("advertisingId", advertisingId);
                result.put("tracking", tracking);
                callbackContext.success(result);
            }
            else {
                // A null pair still reaches the caller through success, not error, so the script
                // has to check the flag.
                JSONObject result = new JSONObject();
                result.put("success", false);
                callbackContext.success(result);
            }
        }
        catch (JSONException e) {
            // ignore
        }
    }
}
