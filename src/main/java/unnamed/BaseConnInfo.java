package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * The connection info the server hands out: its version, and the CDN hosts that serve private
 * content ("privateCdnHosts": host to CDN name). Missing parts read as version 0 and no hosts.
 */
public abstract class BaseConnInfo {

    public final int version;
    public final Map<String, String> privateCdnHosts;

    protected BaseConnInfo(JSONObject connInfo) {
        this.version = connInfo != null ? connInfo.optInt("version", 0) : 0;
        Map<String, String> hosts = new HashMap<String, String>();
        JSONObject cdn = connInfo != null ? connInfo.optJSONObject("privateCdnHosts") : null;
        if (cdn != null) {
            Iterator<String> keys = cdn.keys();
            while (keys.hasNext()) {
                String host = keys.next();
                hosts.put(host, cdn.optString(host));
            }
        }
        this.privateCdnHosts = Collections.unmodifiableMap(hosts);
    }
}
