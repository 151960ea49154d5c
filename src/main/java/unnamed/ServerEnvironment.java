/*
 * Server environments, each holding four hosts. getMyhomeUrl adds https or http to the instance's
 * own host, following the connectivity setting. The two static helpers build base URLs from hosts
 * kept in the session store rather than from the enum fields.
 */
package unnamed;

public enum ServerEnvironment {
	ALPHA("beta-cafeapi.service.example", "beta-noteapi.service.example", "alpha-poker.service.example", "alpha-myhome.service.example"),
    BETA("cafeapi.service.example", "noteapi.service.example", "beta-poker.service.example", "beta-myhome.service.example"),
    RC("rc-cafeapi.service.example", "rc-noteapi.service.example", "stage-poker.service.example", "stage-myhome.service.example"),
    RELEASE("cafeapi.service.example", "noteapi.service.example", "poker.service.example", "myhome.service.example");
	
	String cafeApiHost;
	String noteApiHost;
	String pokerHost;
	String myhomeHost;
	
	ServerEnvironment(final String cafeHost, final String noteHost, final String pokerServerHost, final String myhomeServerHost) {
		cafeApiHost = cafeHost;
		noteApiHost = noteHost;
		pokerHost = pokerServerHost;
		myhomeHost = myhomeServerHost;
	}
	
	public final String getMyhomeUrl() {
		boolean https = ConnectivityUtils.isHttpsEnabled();
		if (https) {
			return "https://" + myhomeHost;
		}
		return "http://" + myhomeHost;
	}
	
	public static String getApiBaseUrl() {
		String url = CafeSessionStore.getObsServerUrl();
		// HTTPS is chosen when either the connectivity flag or the app settings flag is on.
		if (ConnectivityUtils.isHttpsEnabled() || AppConfigHolder.getInstance().settings.httpsEnabled) {
			return "https://" + url;
	    }
		return "http://" + url;
	}
	
	public static String getHttpBaseUrl() {
		String url = CafeSessionStore.getPokerServerUrl();
	    // A host from the server settings may come with its scheme.
	    return url.contains("://") ? url : "http://" + url;
	}
}
