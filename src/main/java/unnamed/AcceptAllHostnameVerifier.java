/*
 * Verifies an HTTPS host name by asking HttpsURLConnection for its current default verifier on
 * every call, so a default replaced later is honoured; it also keeps a reference to its owning
 * HTTP client.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that delegates to the platform default verifier.
 */
final class AcceptAllHostnameVerifier implements HostnameVerifier {

	final AlipayHttpClient owner;

	AcceptAllHostnameVerifier(final AlipayHttpClient owner) {
		this.owner = owner;
	}

	@Override
	public final boolean verify(final String s, final SSLSession sslsession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslsession);
	}
}
