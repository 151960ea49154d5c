/*
 * Stand-in for the Google Mobile Ads SDK: how a mediation adapter reports its ad's events.
 */
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
	void onAdLoaded();

	void onAdFailedToLoad(int errorCode);

	void onAdOpened();

	void onAdClosed();

	void onAdLeftApplication();

	void onAdClicked();
}
