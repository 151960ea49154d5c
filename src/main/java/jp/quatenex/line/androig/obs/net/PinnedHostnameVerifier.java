package jp.quatenex.line.androig.obs.net;

import java.net.InetAddress;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * {@link HostnameVerifier} for HTTPS requests by IP address.
 */
final class PinnedHostnameVerifier implements HostnameVerifier {
    final InetAddress address;
    final URL url;

    PinnedHostnameVerifier(InetAddress address, URL url) {
        this.address = address;
        this.url = url;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // If the request went to the pinned IP address, the certificate is checked against the
        // URL's host name instead of the IP. Any other name passes through unchanged, and the
        // platform default verifier decides.
        final String hostToCheck = (hostname.equalsIgnoreCase(address.getHostAddress())) ? url.getHost() : hostname;
        final HostnameVerifier delegate = HttpsURLConnection.getDefaultHostnameVerifier();
        return delegate.verify(hostToCheck, session);
    }
}
