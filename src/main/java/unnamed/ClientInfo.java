package unnamed;

import java.util.Locale;

/**
 * What the servers are told about this client: its locale, its region and the signed-in
 * account's client id.
 */
public final class ClientInfo {

    private static ClientInfo instance;

    public final String locale;
    public final String region;

    public ClientInfo(String locale, String region) {
        this.locale = locale;
        this.region = region;
    }

    /**
     * The shared info for the current locale and account region; with create false it is null
     * until some caller created it.
     */
    public static synchronized ClientInfo getInstance(boolean create) {
        if (instance == null && create) {
            instance = new ClientInfo(Locale.getDefault().toString(), AccountSession.getInstance().getRegionCode());
        }
        return instance;
    }

    /** Header value naming this client's locale and region, e.g. "ja_JP;JP". */
    public static String getValue() {
        ClientInfo info = getInstance(true);
        return info.locale + ";" + info.region;
    }

    public String getClientId() {
        return AccountSession.getInstance().getClientId();
    }
}
