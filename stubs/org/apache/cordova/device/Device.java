/*
 * Stand-in for the Apache Cordova device plugin: "getDeviceInfo" answers uuid, OS version,
 * platform, model and manufacturer.
 */
package org.apache.cordova.device;

import android.os.Build;
import android.provider.Settings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Device extends CordovaPlugin {
	public static final String PLATFORM = "Android";

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		if (!"getDeviceInfo".equals(action)) {
			return false;
		}
		JSONObject r = new JSONObject();
		r.put("uuid", getUuid());
		r.put("version", Build.VERSION.RELEASE);
		// Fixed here; the Cordova device plugin reports a different platform name on some devices.
		r.put("platform", PLATFORM);
		r.put("model", Build.MODEL);
		r.put("manufacturer", Build.MANUFACTURER);
		callbackContext.success(r);
		return true;
	}

	public String getUuid() {
		if (cordova == null || cordova.getActivity() == null) {
			return null;
		}
		return Settings.Secure.getString(cordova.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
