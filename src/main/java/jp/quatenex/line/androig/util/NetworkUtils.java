package jp.quatenex.line.androig.util;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * The networks on which videos in chats may play by themselves, as the user set it.
 */
public final class NetworkUtils {

    /** Auto-play on any network. */
    public static final int AUTO_PLAY_ALWAYS = 0;
    /** Auto-play on Wi-Fi only (the default). */
    public static final int AUTO_PLAY_WIFI_ONLY = 1;
    /** Never auto-play. */
    public static final int AUTO_PLAY_NEVER = 2;

    private NetworkUtils() {
    }

    /** One of AUTO_PLAY_ALWAYS, AUTO_PLAY_WIFI_ONLY and AUTO_PLAY_NEVER. */
    public static int getNetworkType() {
        return GeneralKeyValueCache.getInt(GeneralKey.VIDEO_AUTO_PLAY_OPTION, AUTO_PLAY_WIFI_ONLY);
    }
}
