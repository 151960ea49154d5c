package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.common.access.ServiceType;

/**
 * @description LINE 서버 접속용 정보를 수집하여 dao lib 호출시 필요한 정보를 제공
 */
public final class CafeSessionHelper {

	private static LineDataManager manager = null;
	private static String userAgentName = null;

	public static String getGroupId() {
		return CafeSessionStore.getGroupId();
	}

	public static void setGroupId(String chatId) {
		CafeSessionStore.setGroupId(chatId);
	}

	public static String getCafeId() {
		return CafeSessionStore.getCafeId();
	}

	/**
	 * Any failure while reading the service id returns "" instead of throwing.
	 */
	public static String getHomeText() {
		String serviceId = "";
		try {
			serviceId = AccessFacade.getProvider().getServiceId(ServiceType.HOME);
		} catch (Exception e) {
		}
		return serviceId;
	}

	/**
	 * Only a non-empty value is cached. If the read fails or is empty, "android" is returned and
	 * the read is tried again on the next call.
	 */
	public static String getUserAgentName() {
		if (StringUtils.isNotEmpty(userAgentName)) {
			return userAgentName;
		}
		try {
			userAgentName = ConfigReader.readValue(ApplicationHolder.getApplication(), "androidapp.line");
		} catch (Exception e) {
		}
		if (StringUtils.isEmpty(userAgentName)) {
			return "android";
		}
		return userAgentName;
	}

	/**
	 * Created once with the application on first use; later calls return the same instance.
	 */
	public static LineDataManager getManager() {
		if (manager == null) {
			manager = new LineDataManager(ApplicationHolder.getApplication());
		}
		return manager;
	}

	public static AccessProvider getAccessManager() {
		return AccessFacade.getProvider();
	}

	/** The access provider, read for its settings (image size, ...); same as getAccessManager. */
	public static AccessProvider getSettings() {
		return getAccessManager();
	}

	/** The channel token sent with album requests; same as getHomeText. */
	public static String getChannelToken() {
		return getHomeText();
	}

	/** Same as getUserAgentName. */
	public static String getUserAgent() {
		return getUserAgentName();
	}
}
