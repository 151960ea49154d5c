/*
 * Stand-in for the Google Mobile Ads SDK: the click callback of an ad listener.
 */
package com.google.android.gms.internal;

public interface zzat {
	void onAdClicked();
}
