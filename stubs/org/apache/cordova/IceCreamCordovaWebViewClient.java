/*
 * Stand-in for Apache Cordova: the web view client for Android 4.0 and later.
 */
package org.apache.cordova;

public class IceCreamCordovaWebViewClient extends CordovaWebViewClient {
	public IceCreamCordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
		super(cordova, view);
	}
}
