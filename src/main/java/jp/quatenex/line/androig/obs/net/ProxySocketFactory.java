/*
 * Builds a TLS socket in steps. It resolves the host through HostChecker, connects a plain socket,
 * layers TLS over it with the host name set for SNI, completes the handshake, and then checks the
 * certificate against the host with the platform's default verifier. Each failing step closes what
 * it has opened before it throws.
 */
package jp.quatenex.line.androig.obs.net;

import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import unnamed.HostChecker;

/**
 * TLS sockets to the app's own servers: the address comes from {@link HostChecker} (which may
 * pin it), while the handshake and the certificate check use the host name.
 */
final class ProxySocketFactory {

    /**
     * Serves as both the plain connect timeout and the handshake timeout given to the TLS factory.
     */
    private static final int TIMEOUT_MS = 30000;

    private static final ProxySocketFactory INSTANCE = new ProxySocketFactory();

    private ProxySocketFactory() {
    }

    static ProxySocketFactory getDefault() {
        return INSTANCE;
    }

    Socket createSocket(String host, int port) throws IOException {
        InetAddress address = HostChecker.getInstance().resolve(host);
        Socket plain = new Socket();
        // When HostChecker returns null, the host name is resolved the usual way.
        plain.connect(address != null ? new InetSocketAddress(address, port) : new InetSocketAddress(host, port), TIMEOUT_MS);
        SSLCertificateSocketFactory factory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(TIMEOUT_MS);
        SSLSocket socket;
        try {
            // autoClose is true, so closing the TLS socket also closes plain; the later failure
            // paths therefore close only socket.
            socket = (SSLSocket) factory.createSocket(plain, host, port, true);
        } catch (IOException e) {
            plain.close();
            throw e;
        }
        try {
            factory.setHostname(socket, host);
            socket.startHandshake();
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())) {
            socket.close();
            throw new SSLException("certificate does not match " + host);
        }
        return socket;
    }
}
