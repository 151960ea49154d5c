/*
 * Servers that AccessProvider.getServerUrl resolves. Each of the twelve constants carries its own
 * distinct short key, read through getServerName.
 */
package jp.quatenex.line.androig.common.access;

public enum ServerType {
    OBS_SERVER("obs"),
    OBS_CDN_SERVER("cdn_obs"),
    SHOP_CDN_SERVER("cdn_shop"),
    PROFILE_CDN_SERVER("cdn_profile"),
    STICKER_CDN_SERVER("cdn_sticker"),
    HOME_SERVER("myhome"),
    HOME_API_SERVER("myhome_api"),
    TIMELINE_SERVER("timeline"),
    TIMELINE_AUTH_SERVER("timeline_auth"),
    POKER_SERVER("poker"),
    KEEP_API_SERVER("keep_api"),
    NOTICE_SERVER("notice");

    private final String serverName;

    ServerType(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return this.serverName;
    }
}
