/*
 * Opens an HttpURLConnection for a URL, which ConnectivityUtils may first rewrite. For hosts that
 * HostChecker reports as pinned and can resolve, it connects to the resolved IP address directly
 * and sends the real host name in the Host header. Over HTTPS it then verifies with
 * PinnedHostnameVerifier against that address and the original URL. Every other URL opens normally
 * with a socket factory whose handshake timeout is 30 seconds.
 */
package jp.quatenex.line.androig.obs.net;

import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import unnamed.ConnectivityUtils;
import unnamed.HostChecker;
import unnamed.StringUtils;

public final class ObsConnectionFactory
{
    public static HttpURLConnection openConnection2(String url, boolean networkCheck)
    {
        try {
            URL realUrl = new URL(networkCheck ? ConnectivityUtils.resolveUrl(url) : url);
            HttpURLConnection connection;

            // The pinned check uses the url argument as given, not the rewritten realUrl.
            if(HostChecker.getInstance().isPinned(url)) {

                InetAddress address = HostChecker.getInstance().resolve(realUrl.getHost());
                if(address != null) {

                    String query = realUrl.getQuery();
                    String queryWithSeparator = StringUtils.isNotEmpty(query) ? '?' + query : "";
                    // The rebuilt URL keeps the protocol, port and path plus query; a port of -1
                    // means the protocol's default port.
                    URL url2 = new URL(realUrl.getProtocol(), address.getHostAddress(), realUrl.getPort(), realUrl.getPath() + queryWithSeparator);

                    connection = (HttpURLConnection) url2.openConnection();
                    // The Host header carries the host name, because the URL now names an IP
                    // address.
                    connection.setRequestProperty("Host", realUrl.getHost());

                    if(connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(createDefaultSslSocketFactory());
                        ((HttpsURLConnection) connection).setHostnameVerifier(new PinnedHostnameVerifier(address, realUrl));
                    }
                } else {
                    // The host is pinned but could not be resolved, so the connection goes to the
                    // name itself with the timeout-bearing factory.
                    connection = (HttpURLConnection) realUrl.openConnection();
                    if(connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(createSslSocketFactory());
                    }
                }

            } else {
                connection = (HttpURLConnection) realUrl.openConnection();
                if(connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(createSslSocketFactory());
                }
            }
            return connection;
        } catch (Throwable t) {
            // Any failure, checked exceptions included, is rethrown unchanged without being
            // declared, so callers cannot rely on the signature to show what may escape.
            throw sneakyThrow(t);
        }
    }

    private static SSLSocketFactory createSslSocketFactory() throws IOException
    {
        try {
            // 30000 is the handshake timeout in milliseconds. Any failure becomes an IOException
            // without its cause.
            return (SSLSocketFactory) SSLCertificateSocketFactory.getDefault(30000);
        } catch (Exception e) {
            throw new IOException("failed getSSLSocketFactory.");
        }
    }

    private static SSLSocketFactory createDefaultSslSocketFactory() throws IOException
    {
        try {
            // The no-argument default factory, with no handshake timeout set here.
            return (SSLSocketFactory) SSLCertificateSocketFactory.getDefault();
        } catch (Exception e) {
            throw new IOException("failed getSSLSocketFactory.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
