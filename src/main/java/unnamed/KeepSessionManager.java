/*
 * Holds the session as static fields: app context, access wrapper, share helper, user info, the
 * first fetch thread and a server clock anchor. init must run before the rest: it wraps the
 * provider, which throws when null, starts a first fetch allowed a single failed attempt, then
 * resumes the content BO. FirstFetchTask fills user info through updateUserInfo, and setServerTime
 * later ties server time to device uptime.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.util.Callback;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessProvider;

public final class KeepSessionManager {
	private static AccessProvider lineAccess;
	static Context appContext;
	private static KeepUserDTO userInfo;
	private static KeepAccessWrapper keepAccess;
	private static FirstFetchTask firstFetchTask;
	private static ShareModelFactory shareHelper;

	private static long serverTimeMillis;
	private static long syncUptimeMillis;

	public static void init(final Context context, final AccessProvider access) {
		KeepSessionManager.appContext = context;
		KeepSessionManager.lineAccess = access;
		KeepSessionManager.keepAccess = new KeepAccessWrapper(lineAccess);
		KeepSessionManager.shareHelper = new ShareModelFactory();
		startFirstFetch(1, null);
		ServiceLocator.getInstance()
				.get(KeepContentBO.class); // Initialize first.
		KeepContentBO.resume();
	}

	public static void unlimitFirstFetchRetry() {
		// Has an effect only while a first fetch thread is alive; a finished or never-started
		// fetch is left alone.
		if (!isFirstFetchRunning()) {
			return;
		}

		firstFetchTask.setRetryUnlimited();
	}

	public final static void startFirstFetch(final int initialRetryCount, final Callback<Exception> errCB) {
		// While a fetch is alive its retry count and callback are kept; a finished task is
		// replaced by a new thread.
		if (isFirstFetchRunning()) {
			return;
		}

		firstFetchTask = new FirstFetchTask(initialRetryCount, errCB);
		firstFetchTask.start();
	}

	public static void stopFirstFetch() {
		if (firstFetchTask != null) {
			// The task checks for interruption only before each fetch attempt, so it stops there
			// rather than mid-fetch.
			firstFetchTask.interrupt();
		}
	}

	public static boolean isFirstFetchRunning() {
		return (firstFetchTask != null && firstFetchTask.isAlive());
	}

	public static KeepAccessWrapper getKeepAccess() {
		return keepAccess;
	}

	public static Application getApplication() {
		// Before init sets a context the host's application holder is used.
		return appContext != null ? (Application) appContext.getApplicationContext() :
				AppHolder.getApplication();
	}

	/** The application context, under the name the keep screens use. */
	public static Context getContext() {
		return getApplication();
	}

	public static boolean isServiceRunning(Class<?> cls) {
		ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		// Passing Integer.MAX_VALUE lists every running service, each matched against the class
		// name.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);

		for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
			if (cls.getName().equals(serviceInfo.service.getClassName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The first call keeps the given object itself; later calls merge into it, where -1 means no
	 * value for revision, used size, max size and init revision, while the fetch-finished flag is
	 * always copied. Example: held revision 5, incoming revision 7 and used size -1 gives revision
	 * 7 with the old used size.
	 */
	public static void updateUserInfo(final KeepUserDTO srcUserInfo) {
		if (KeepSessionManager.userInfo == null) {
			KeepSessionManager.userInfo = srcUserInfo;
		} else {
			if (-1 != srcUserInfo.getRevision()) {
				KeepSessionManager.userInfo.setRevision(srcUserInfo.getRevision());
			}
			if (-1 != srcUserInfo.getUsedSize()) {
				KeepSessionManager.userInfo.setUsedSize(srcUserInfo.getUsedSize());
			}
			if (-1 != srcUserInfo.getMaxSize()) {
				KeepSessionManager.userInfo.setMaxSize(srcUserInfo.getMaxSize());
			}
			if (-1 != srcUserInfo.getInitRevision()) {
				KeepSessionManager.userInfo.setInitRevision(srcUserInfo.getInitRevision());
			}

			KeepSessionManager.userInfo.setFetchFinished(srcUserInfo.isFetchFinished());
		}
	}

	/**
	 * userInfo will be returned even it can be null.
	 * Check it first whether first fetch is done or not.
	 *
	 * @return userInfo
	 */
	public static KeepUserDTO getUserInfo() {
		return KeepSessionManager.userInfo;
	}

	public static void setServerTime(long serverTime) {
		// Negative times are ignored; user info must already exist, since the time is also stored
		// as its last sync timestamp.
		if (serverTime > -1) {
			KeepSessionManager.serverTimeMillis = serverTime;
			KeepSessionManager.syncUptimeMillis = SystemClock.uptimeMillis();

			userInfo.setLastSyncTimestamp(serverTime);
		}
	}

	/**
	 * Example: server time 1,000,000 set at uptime 50,000 and read at uptime 53,000 gives
	 * 1,003,000.
	 */
	public static long getCurrentServerTime() {
		// Server time not sync'ed yet
		return (0 == KeepSessionManager.serverTimeMillis) ? System.currentTimeMillis() :
				KeepSessionManager.serverTimeMillis + (SystemClock.uptimeMillis() - KeepSessionManager.syncUptimeMillis);
	}

	/** The current server time, under the name the keep screens use. */
	public static long getCurrentTime() {
		return getCurrentServerTime();
	}

	public static String getApiAuthority() {
		// ALPHA, BETA and LOCAL share one host; a phase with no case here throws.
		switch (getKeepAccess().getAppPhase()) {
			case ALPHA:
			case BETA:
			case LOCAL:
				return "api-beta.example";
			case RC:
				return "api-rc.example";
			case RELEASE:
				return "api.example";
			default:
				throw new IllegalArgumentException("API Authority is undefined. Cannot continue.");
		}
	}
}
