/*
 * Stand-in for Apache Cordova: a WebView whose page calls native plugins. The page calls
 * prompt(argsJson, "gap:" + JSON.stringify([service, action, callbackId])) and CordovaChromeClient
 * hands that to the PluginManager; results come back through cordova.callbackFromNative.
 */
package org.apache.cordova;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.List;

public class CordovaWebView extends WebView {
	public PluginManager pluginManager;
	protected CordovaInterface cordova;
	protected CordovaWebViewClient viewClient;
	protected CordovaChromeClient chromeClient;
	protected Whitelist internalWhitelist = new Whitelist();
	protected Whitelist externalWhitelist = new Whitelist();
	protected CordovaPreferences preferences = new CordovaPreferences();
	private final Handler main = new Handler(Looper.getMainLooper());

	public CordovaWebView(Context context) {
		super(context);
	}

	public CordovaWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CordovaWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void init(CordovaInterface cordova, CordovaWebViewClient webViewClient, CordovaChromeClient webChromeClient,
			List<PluginEntry> pluginEntries, Whitelist internalWhitelist, Whitelist externalWhitelist,
			CordovaPreferences preferences) {
		this.cordova = cordova;
		this.viewClient = webViewClient;
		this.chromeClient = webChromeClient;
		if (internalWhitelist != null) {
			this.internalWhitelist = internalWhitelist;
		}
		if (externalWhitelist != null) {
			this.externalWhitelist = externalWhitelist;
		}
		if (preferences != null) {
			this.preferences = preferences;
		}
		pluginManager = new PluginManager(this, cordova, pluginEntries);
		getSettings().setJavaScriptEnabled(true);
		if (webViewClient != null) {
			setWebViewClient(webViewClient);
		}
		if (webChromeClient != null) {
			setWebChromeClient(webChromeClient);
		}
	}

	public CordovaWebViewClient makeWebViewClient(CordovaInterface cordova) {
		return new IceCreamCordovaWebViewClient(cordova, this);
	}

	public CordovaChromeClient makeWebChromeClient(CordovaInterface cordova) {
		return new CordovaChromeClient(cordova, this);
	}

	public CordovaInterface getCordova() {
		return cordova;
	}

	public Whitelist getWhitelist() {
		return internalWhitelist;
	}

	public Whitelist getExternalWhitelist() {
		return externalWhitelist;
	}

	public CordovaPreferences getPreferences() {
		return preferences;
	}

	/** Delivers result to the page's callback, on the main thread. */
	public void sendPluginResult(PluginResult result, String callbackId) {
		// Each result is sent at once as a javascript: URL, unlike Cordova, which queues results
		// and hands them over through its bridge.
		final String js = result.toCallbackString(callbackId);
		main.post(new Runnable() {
			@Override
			public void run() {
				loadUrl("javascript:" + js);
			}
		});
	}

	public Object postMessage(String id, Object data) {
		return pluginManager != null ? pluginManager.postMessage(id, data) : null;
	}

	public void handlePause(boolean keepRunning) {
		// The page gets no pause event here, and handleResume below fires no resume event, unlike
		// Cordova, which fires both in JavaScript.
		if (pluginManager != null) {
			pluginManager.onPause(keepRunning);
		}
		if (!keepRunning) {
			pauseTimers();
		}
	}

	public void handleResume(boolean keepRunning) {
		resumeTimers();
		if (pluginManager != null) {
			pluginManager.onResume(keepRunning);
		}
	}

	/** Tells the plugins the view goes away and loads a blank page. */
	public void handleDestroy() {
		// The page gets no destroy event before blanking, unlike Cordova, whose handleDestroy
		// fires one on the page's cordova channel first.
		loadUrl("about:blank");
		if (pluginManager != null) {
			pluginManager.onDestroy();
		}
	}
}
