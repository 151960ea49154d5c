/*
 * Stand-in for Apache Cordova: a native service the page calls through the bridge.
 */
package org.apache.cordova;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
	public CordovaInterface cordova;
	public CordovaWebView webView;

	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		this.cordova = cordova;
		this.webView = webView;
	}

	/** Parses the page's arguments and runs the action; false for an unknown action. */
	public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
		return execute(action, new JSONArray(rawArgs == null || rawArgs.isEmpty() ? "[]" : rawArgs), callbackContext);
	}

	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		return false;
	}

	public void onPause(boolean multitasking) {
	}

	public void onResume(boolean multitasking) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onDestroy() {
	}

	public Object onMessage(String id, Object data) {
		return null;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	/** Whether the plugin takes over loading url; false lets the web view load it. */
	public boolean onOverrideUrlLoading(String url) {
		return false;
	}

	public void onReset() {
	}
}
