/*
 * Stand-in for Apache Cordova: makes the web view's plugins (by class name, when first called)
 * and runs the page's calls on them.
 */
package org.apache.cordova;

import android.content.Intent;
import android.util.Log;

import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
	private static final String TAG = "PluginManager";

	private final Map<String, PluginEntry> entries = new LinkedHashMap<>();
	private final CordovaInterface cordova;
	private final CordovaWebView webView;

	public PluginManager(CordovaWebView webView, CordovaInterface cordova, List<PluginEntry> pluginEntries) {
		this.webView = webView;
		this.cordova = cordova;
		if (pluginEntries != null) {
			for (PluginEntry e : pluginEntries) {
				addService(e);
			}
		}
	}

	public void addService(PluginEntry entry) {
		entries.put(entry.service, entry);
		if (entry.plugin != null) {
			entry.plugin.initialize(cordova, webView);
		} else if (entry.onload) {
			getPlugin(entry.service);
		}
	}

	/** The plugin for service, made and initialized on first use; null when unknown. */
	public CordovaPlugin getPlugin(String service) {
		PluginEntry e = entries.get(service);
		if (e == null) {
			return null;
		}
		if (e.plugin == null) {
			try {
				e.plugin = (CordovaPlugin) Class.forName(e.pluginClass).newInstance();
				e.plugin.initialize(cordova, webView);
			} catch (Exception ex) {
				Log.e(TAG, "cannot make plugin " + e.pluginClass, ex);
				return null;
			}
		}
		return e.plugin;
	}

	public void exec(String service, String action, String callbackId, String rawArgs) {
		CallbackContext callback = new CallbackContext(callbackId, webView);
		CordovaPlugin plugin = getPlugin(service);
		if (plugin == null) {
			callback.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
			return;
		}
		try {
			if (!plugin.execute(action, rawArgs, callback)) {
				callback.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
			}
		} catch (JSONException e) {
			callback.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage()));
		}
	}

	public Object postMessage(String id, Object data) {
		Object answer = cordova.onMessage(id, data);
		if (answer != null) {
			return answer;
		}
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				Object a = e.plugin.onMessage(id, data);
				if (a != null) {
					return a;
				}
			}
		}
		return null;
	}

	public boolean onOverrideUrlLoading(String url) {
		// Every plugin already made is asked, in order, unlike Cordova, which asks only the plugin
		// whose configured URL filter the url starts with, making it if needed.
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null && e.plugin.onOverrideUrlLoading(url)) {
				return true;
			}
		}
		return false;
	}

	public void onPause(boolean multitasking) {
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				e.plugin.onPause(multitasking);
			}
		}
	}

	public void onResume(boolean multitasking) {
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				e.plugin.onResume(multitasking);
			}
		}
	}

	public void onNewIntent(Intent intent) {
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				e.plugin.onNewIntent(intent);
			}
		}
	}

	public void onDestroy() {
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				e.plugin.onDestroy();
			}
		}
	}

	public void onReset() {
		for (PluginEntry e : entries.values()) {
			if (e.plugin != null) {
				e.plugin.onReset();
			}
		}
	}
}
