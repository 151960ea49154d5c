package jp.quatenex.line.androig.obs.net;

import java.util.Map;

/**
 * Request headers for an upload made with a channel access key, as
 * {@link ObsHeaderFactory#createHeaders} makes them.
 */
public final class RequestContextFactory {

    private RequestContextFactory() {
    }

    public static Map<String, String> create(String accessKey, boolean forAndroid) {
        return ObsHeaderFactory.createHeaders(accessKey, forAndroid);
    }
}
