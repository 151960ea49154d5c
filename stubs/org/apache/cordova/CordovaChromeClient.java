/*
 * Stand-in for Apache Cordova: takes the page's bridge calls (prompts whose default value starts
 * with "gap:") to the plugins, and shows the page's alerts.
 */
package org.apache.cordova;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaChromeClient extends WebChromeClient {
	protected final CordovaInterface cordova;
	protected final CordovaWebView appView;

	public CordovaChromeClient(CordovaInterface cordova, CordovaWebView view) {
		this.cordova = cordova;
		this.appView = view;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		if (cordova == null || cordova.getActivity() == null) {
			return false;
		}
		new AlertDialog.Builder(cordova.getActivity()).setMessage(message).setCancelable(true)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						result.cancel();
					}
				}).show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		// Any page's call is taken here without checking its URL against the whitelist, and only
		// "gap:" is known, unlike Cordova, which checks the origin and also handles other
		// prefixes.
		if (defaultValue != null && defaultValue.startsWith("gap:") && appView != null && appView.pluginManager != null) {
			try {
				JSONArray call = new JSONArray(defaultValue.substring(4));
				appView.pluginManager.exec(call.getString(0), call.getString(1), call.getString(2), message);
				result.confirm("");
			} catch (JSONException e) {
				result.cancel();
			}
			return true;
		}
		return false;
	}
}
