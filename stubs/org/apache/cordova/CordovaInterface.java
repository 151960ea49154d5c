/*
 * Stand-in for Apache Cordova: what plugins get from the activity hosting the web view.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

public interface CordovaInterface {
	Activity getActivity();

	/** Starts an activity whose result goes to command.onActivityResult. */
	void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

	/** The plugin that gets the next onActivityResult. */
	void setActivityResultCallback(CordovaPlugin plugin);

	/** Tells the plugins a named event; returns what a plugin answered, or null. */
	Object onMessage(String id, Object data);

	ExecutorService getThreadPool();
}
