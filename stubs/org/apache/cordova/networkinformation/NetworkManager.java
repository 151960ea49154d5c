/*
 * Stand-in for the Apache Cordova network information plugin: "getConnectionInfo" answers the
 * connection type (wifi, 2g, 3g, 4g, ethernet, none, unknown).
 */
package org.apache.cordova.networkinformation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class NetworkManager extends CordovaPlugin {
	public static final String TYPE_UNKNOWN = "unknown";
	public static final String TYPE_ETHERNET = "ethernet";
	public static final String TYPE_WIFI = "wifi";
	public static final String TYPE_2G = "2g";
	public static final String TYPE_3G = "3g";
	public static final String TYPE_4G = "4g";
	public static final String TYPE_NONE = "none";

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
		if (!"getConnectionInfo".equals(action)) {
			return false;
		}
		PluginResult r = new PluginResult(PluginResult.Status.OK, getConnectionType());
		r.setKeepCallback(true);
		callbackContext.sendPluginResult(r);
		return true;
	}

	public String getConnectionType() {
		if (cordova == null || cordova.getActivity() == null) {
			return TYPE_UNKNOWN;
		}
		ConnectivityManager cm = (ConnectivityManager) cordova.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return TYPE_NONE;
		}
		switch (info.getType()) {
		case ConnectivityManager.TYPE_WIFI:
			return TYPE_WIFI;
		case ConnectivityManager.TYPE_ETHERNET:
			return TYPE_ETHERNET;
		case ConnectivityManager.TYPE_MOBILE:
			// Subtypes are classed by id here, with CDMA and 1xRTT as 2g and any other subtype as
			// 3g; the Cordova plugin matches the subtype name, counting CDMA and 1xRTT as 3g,
			// HSPA+ as 4g and unmatched names as unknown.
			switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return TYPE_2G;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return TYPE_4G;
			default:
				return TYPE_3G;
			}
		default:
			return TYPE_UNKNOWN;
		}
	}
}
