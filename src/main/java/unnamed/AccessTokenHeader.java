package unnamed;

import jp.quatenex.line.androig.model.SettingKey;

/**
 * The access token sent as X-Line-Access (and as the "la" parameter of web sign-in): the auth key
 * stored for the account, kept in memory after the first read. clear/reset drop the copy, so a
 * changed key is read again.
 */
public final class AccessTokenHeader {
    private static volatile String cached;

    private AccessTokenHeader() {
    }

    /** The stored token, or null when the account has none. */
    public static String getAccessToken() {
        String token = cached;
        if (token == null) {
            token = SettingsStore.getInstance().getString(null, SettingKey.PROFILE_AUTH_KEY, null);
            if (token != null && token.length() == 0) {
                token = null;
            }
            cached = token;
        }
        return token;
    }

    public static String getValue() {
        return getAccessToken();
    }

    public static String build() {
        return getAccessToken();
    }

    public static void clear() {
        cached = null;
    }

    public static void reset() {
        cached = null;
    }
}
