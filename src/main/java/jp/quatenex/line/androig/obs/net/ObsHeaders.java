/*
 * Two equivalent entry points that pass the channel token and client flag to ObsHeaderFactory;
 * both give the same new map, or null without a token.
 */
package jp.quatenex.line.androig.obs.net;

import java.util.Map;

/**
 * Channel request headers, as {@link ObsHeaderFactory#createHeaders} makes them.
 */
public final class ObsHeaders {

    private ObsHeaders() {
    }

    public static Map<String, String> create(String channelToken, boolean forAndroid) {
        return ObsHeaderFactory.createHeaders(channelToken, forAndroid);
    }

    public static Map<String, String> buildHeaders(String channelToken, boolean forAndroid) {
        return ObsHeaderFactory.createHeaders(channelToken, forAndroid);
    }
}
