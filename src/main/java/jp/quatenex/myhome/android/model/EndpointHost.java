package jp.quatenex.myhome.android.model;

/**
 * A server address: the plain host and the host for secure connections. "host" alone gives
 * both; "plain|secure" names them separately.
 */
public final class EndpointHost {

    public final String host;
    public final String secureHost;

    public EndpointHost(String value) {
        String v = value != null ? value.trim() : "";
        int bar = v.indexOf('|');
        if (bar >= 0) {
            host = v.substring(0, bar);
            secureHost = v.substring(bar + 1);
        } else {
            host = v;
            secureHost = v;
        }
    }
}
