package jp.quatenex.line.androig.obs.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppIdentity;

/**
 * Request headers for object storage calls made on behalf of a channel (timeline, album, cafe):
 * the channel's access token and, for calls identified as this Android client, the application
 * header. The map can be added to.
 */
public final class ObsHeaderFactory {

    private ObsHeaderFactory() {
    }

    /** Null when there is no channel token. */
    public static Map<String, String> createHeaders(String channelToken, boolean forAndroid) {
        if (TextUtils.isEmpty(channelToken)) {
            return null;
        }
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Line-ChannelToken", channelToken);
        if (forAndroid) {
            headers.put("X-Line-Application", AppIdentity.getApplicationHeader());
        }
        return headers;
    }
}
