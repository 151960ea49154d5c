/*
 * Pairs an EndpointHost with a channel id parsed from a decimal string, which throws
 * NumberFormatException if it is not numeric. getHost picks the secure or plain host on each call.
 */
package unnamed;

import jp.quatenex.myhome.android.model.EndpointHost;

final class ServerEndpoint
{
    final EndpointHost host;
    final int channelId;
    
    ServerEndpoint(final String s, final String s2) {
        this.host = new EndpointHost(s);
        this.channelId = Integer.parseInt(s2);
    }
    
    final String getHost() {
        if (ConnectivityUtils.useSecureConnection()) {
            return this.host.secureHost;
        }
        return this.host.host;
    }
}
