/*
 * Stand-in for the Facebook SDK (sign-in): SDK set-up. The application id comes from the
 * manifest meta-data "com.facebook.sdk.ApplicationId", when there is one.
 */
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FacebookSdk {
	private static volatile Context applicationContext;
	private static volatile String applicationId;

	private FacebookSdk() {
	}

	public static synchronized void sdkInitialize(Context context) {
		if (applicationContext != null) {
			return;
		}
		applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		try {
			ApplicationInfo ai = applicationContext.getPackageManager().getApplicationInfo(
					applicationContext.getPackageName(), PackageManager.GET_META_DATA);
			if (ai.metaData != null) {
				Object id = ai.metaData.get("com.facebook.sdk.ApplicationId");
				applicationId = id == null ? null : id.toString();
			}
		} catch (PackageManager.NameNotFoundException e) {
			applicationId = null;
		}
	}

	public static boolean isInitialized() {
		return applicationContext != null;
	}

	/**
	 * Before sdkInitialize this getter and getApplicationId give null in this stub, whereas the
	 * Facebook SDK's getters throw when the SDK is not initialized.
	 */
	public static Context getApplicationContext() {
		return applicationContext;
	}

	public static String getApplicationId() {
		return applicationId;
	}
}
