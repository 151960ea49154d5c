/*
 * Holds static session state for cafe requests: an application Context set through setContext, the
 * group id, cafe id and a video-alert flag kept in the "LINECAFE_APP" SharedPreferences file,
 * service ids and server URLs read from the AccessFacade provider, a lazily built LineDataManager,
 * and a cached User-Agent string. setContext has to be called before any setter, the video-alert
 * methods or getUserAgent, because those dereference context without a null check; only the two id
 * getters fall back to an empty string when it is unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.ServiceType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.LineGroupModel;

/**
 * @description LINE 서버 접속용 정보를 수집하여 dao lib 호출시 필요한 정보를 제공
 */
public final class CafeSessionStore {
	private static Context context;
	private static LineDataManager manager = null;
	private static SharedDataStore groupStorage = SharedDataStore.getInstance();
	/**
	 * volatile so a string built on one thread is seen complete by others; two threads may still
	 * both build it, and either result is kept.
	 */
	private static volatile String cachedUserAgent;

	public static void setContext(Context pContext) {
		context = pContext;
	}

	public static String getGroupId() {
		if (context != null) {
			// Opened with MODE_MULTI_PROCESS, unlike the cafe id and alert flag, so the file is
			// checked for changes made by another process.
			SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
					Context.MODE_MULTI_PROCESS);
			return preferences.getString("GROUP_ID", "");
		}
		return "";
	}

	public static void setGroupId(String chatId) {
		SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
				Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("GROUP_ID", chatId);
		// commit writes to disk before returning; its boolean result is not checked.
		editor.commit();
	}

	public static String getNoteText() {
		String serviceId = "";
		try {
			serviceId = AccessFacade.getProvider().getServiceId(ServiceType.NOTE);
		} catch (Exception e) {
		}
		return serviceId;
	}

	public static String getUserAgent() {
		// Built once from device data and reused; for SDK 23 and locale en_US the cached part
		// reads "(Android 23; en-US; " followed by the model, " Build/" and the build id.
		if (cachedUserAgent == null) {
			String fmt = "(Android %s; %s; %s Build/%s)";
	        String langCode = context.getResources().getConfiguration().locale.toString().replace("_", "-");
			cachedUserAgent = String.format(fmt, Build.VERSION.SDK_INT, langCode, Build.MODEL, Build.ID);
		}

		// The manager is created before the prefix is read, so the first call also builds the
		// LineDataManager.
		ensureManager();
		return LineDataManager.getUserAgentPrefix() + cachedUserAgent;
	}

	public static String getCafeId() {
		if (context != null) {
			SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
					Context.MODE_PRIVATE);
			return preferences.getString("CAFE_ID", "");
		}
		return "";
	}

	public static void setCafeId(String chatId) {
		SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("CAFE_ID", chatId);
		editor.commit();
	}

	public static void copyObsInfo(Context from, OBSCopyInfo item) {
		AccessFacade.getProvider().downloadObsContent(from, item);
	}

	public static boolean isVideoAlertShown() {
		SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
				Context.MODE_PRIVATE);
		return preferences.getBoolean("key_video_alert_has_shown", false);
	}

	public static void markVideoAlertShown() {
		SharedPreferences preferences = context.getSharedPreferences("LINECAFE_APP",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("key_video_alert_has_shown", true);
		editor.commit();
	}

	public static void sendAccessCommand(ServiceType type) {
		AccessFacade.getProvider().getServiceName(type);
	}

	public static String getAccessToken() {
		return AccessFacade.getUserMid();
	}

	public static LineGroupModel fetchGroupModel(GroupType groupType, String groupId) {
		// Any exception from building the manager or loading the group is swallowed, so callers
		// get null both when the group is unknown and when loading failed.
		LineGroupModel model = null;
		try {
			ensureManager();
			model = LineDataManager.getGroup(groupType, groupId);
		} catch (Exception e) {
			/* 로컬에서 에러 무시 */
		}
		return model;
	}

	public static LineDataManager ensureManager()
	{
		if (CafeSessionStore.manager == null)
			CafeSessionStore.manager = new LineDataManager(ApplicationHolder.getApplication());
		return CafeSessionStore.manager;
	}

	public static String getObsServerUrl() {
		return AccessFacade.getProvider().getServerUrl(ServerType.OBS_SERVER);
	}

	public static String getPokerServerUrl() {
		return AccessFacade.getProvider().getServerUrl(ServerType.POKER_SERVER);
	}

	public static GroupType getCurrentGroupType() {
		LineGroupModel line = groupStorage.get(LineGroupModel.class);
		// Falls back to GroupType.GROUP when no LineGroupModel is held in groupStorage.
		return line != null ? line.getGroupType() : GroupType.GROUP;
	}

}
