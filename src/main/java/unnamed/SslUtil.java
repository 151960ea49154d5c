/*
 * Checks that an established TLS session belongs to the expected host, using the platform's
 * default hostname verifier, and fails the handshake otherwise.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class SslUtil
{
  public static void verifyHostname(String hostname, SSLSocket ssl)
    throws SSLHandshakeException, SSLPeerUnverifiedException
  {
    HostnameVerifier localHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    SSLSession localSSLSession = ssl.getSession();
    // The exception message names both the expected host and the peer principal the session
    // presented.
    if (!localHostnameVerifier.verify(hostname, localSSLSession))
      throw new SSLHandshakeException("Expected " + hostname + ", but found " + localSSLSession.getPeerPrincipal());
  }
}
