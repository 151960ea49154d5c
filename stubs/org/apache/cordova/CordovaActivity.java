/*
 * Stand-in for Apache Cordova: an activity showing one CordovaWebView, hosting its plugins
 * (activity results, lifecycle) and a thread pool for them.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CordovaActivity extends Activity implements CordovaInterface {
	protected CordovaWebView appView;
	protected LinearLayout root;
	protected ArrayList<PluginEntry> pluginEntries = new ArrayList<>();
	protected Whitelist internalWhitelist = new Whitelist();
	protected Whitelist externalWhitelist = new Whitelist();
	protected CordovaPreferences preferences = new CordovaPreferences();
	protected CordovaPlugin activityResultCallback;
	/**
	 * This is fixed at true and never read from the preferences, unlike Cordova, which takes it
	 * from the KeepRunning preference.
	 */
	protected boolean keepRunning = true;
	private final ExecutorService threadPool = Executors.newCachedThreadPool();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This onCreate reads no config.xml, unlike Cordova's, which fills the plugin list,
		// whitelists and preferences from it; here they stay empty unless a subclass fills them.
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
	}

	/** Makes the web view and its layout once. */
	public void init() {
		if (appView == null) {
			appView = makeWebView();
			createViews();
		}
	}

	protected CordovaWebView makeWebView() {
		CordovaWebView view = new CordovaWebView(this);
		view.init(this, makeWebViewClient(view), makeChromeClient(view), pluginEntries, internalWhitelist,
				externalWhitelist, preferences);
		return view;
	}

	protected CordovaWebViewClient makeWebViewClient(CordovaWebView webView) {
		return webView.makeWebViewClient(this);
	}

	protected CordovaChromeClient makeChromeClient(CordovaWebView webView) {
		return webView.makeWebChromeClient(this);
	}

	protected void createViews() {
		appView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
		if (root != null) {
			root.addView(appView);
			setContentView(root);
		}
	}

	public void loadUrl(String url) {
		init();
		appView.loadUrl(url);
	}

	/** Called when the page failed to load; the default shows nothing more. */
	public void onReceivedError(int errorCode, String description, String failingUrl) {
	}

	/** Shows an error dialog with one button; with exit set, the button closes the activity. */
	public void displayError(final String title, final String message, final String button, final boolean exit) {
		new android.app.AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(button, new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface dialog, int which) {
						dialog.dismiss();
						if (exit) {
							finish();
						}
					}
				})
				.show();
	}

	/** Whether the page may load the url inside the web view (the internal whitelist). */
	public boolean isUrlWhiteListed(String url) {
		return internalWhitelist.isUrlWhiteListed(url);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		activityResultCallback = command;
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		activityResultCallback = plugin;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		CordovaPlugin callback = activityResultCallback;
		activityResultCallback = null;
		if (callback != null) {
			callback.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public Object onMessage(String id, Object data) {
		// No message is acted on here, unlike Cordova's activity, which handles some, such as
		// "exit", which finishes it.
		return null;
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (appView != null) {
			appView.handlePause(keepRunning);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (appView != null) {
			appView.handleResume(keepRunning);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (appView != null && appView.pluginManager != null) {
			appView.pluginManager.onNewIntent(intent);
		}
	}

	@Override
	public void onDestroy() {
		if (appView != null) {
			appView.handleDestroy();
		}
		threadPool.shutdown();
		super.onDestroy();
	}
}
