/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): what an ad tells
 * its listener. Every event is optional to handle.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
