/*
 * Sends a single HTTP POST over a raw socket, writing the request bytes itself and parsing the
 * status line and headers by hand. setOption opens the socket, which may be TLS, proxied or plain.
 * setUrl fixes the method, and setHeader and writeToFile record headers and an optional file to
 * upload from an offset. executeWith then writes everything and reads the reply, and finishRequest
 * closes and clears the socket, so an instance serves one request unless setOption runs again.
 * ObsConnection methods that have no use here are empty or return fixed values.
 */
package jp.quatenex.line.androig.obs.net;

import android.net.SSLCertificateSocketFactory;
import android.os.Build;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.SocketFactory;

import org.apache.http.NoHttpResponseException;

import unnamed.HostChecker;
import jp.quatenex.line.androig.obs.net.ProxySocketFactory;
import unnamed.StringUtils;

public final class SocketHttpConnection implements ObsConnection {
    /**
     * Created by setOption and set to null by disconnect, release or finishRequest, so
     * setReadTimeout, connect and executeWith need a socket from a fresh setOption.
     */
    private Socket socket = null;

    private String method;
    private URL url;
    private HashMap<String, String> requestHeaders;
    private File file;
    /**
     * Byte position in file where the upload starts; when no boundary is set, a positive value
     * also adds a range header.
     */
    private long fileOffset;
    private String bodyText;
    /**
     * When non-null, the request is sent as multipart/form-data, with bodyText before the file and
     * footerText after it.
     */
    private String boundary;
    private String footerText;
    /**
     * Stays -1 until a response is parsed; parseResponse also returns -1 when the status line has
     * no numeric code.
     */
    private int responseCode;
    /**
     * Filled by parseResponse and never cleared in this code, so a reused instance keeps the
     * headers of earlier replies.
     */
    private HashMap<String, String> responseHeaders;
    private String responseBody;

    protected SocketHttpConnection() {
        responseCode = -1;
        responseHeaders = new HashMap<String, String>();
        responseBody = null;
        requestHeaders = new HashMap<String, String>();
    }

    @Override
    public final void setOption(String text, boolean useHttp4NetworkExtension) {
        try {
            int port;
            String urlText = text;
            if (useHttp4NetworkExtension) {
                port = 443;
                if (text.startsWith("http://")) {
                    urlText = text.replace("http://", "https://");
                }
            } else {
                port = 80;
            }
            this.url = new URL(urlText);
            if (this.url.getPort() > 0) {
                port = this.url.getPort();
            }

            String host = this.url.getHost();
            String path = this.url.getFile();

            if (useHttp4NetworkExtension) {
                try {
                    // Managed hosts go through ProxySocketFactory; others use the platform TLS
                    // factory with a 30000 ms handshake timeout.
                    if (HostChecker.getInstance().isManagedUrl(text)) {
                        this.socket = ProxySocketFactory.getDefault().createSocket(host, port);
                    } else {
                        this.socket = SSLCertificateSocketFactory.getDefault(30000).createSocket(host, port);
                    }
                } catch (Exception e) {
                    // The IOException constructor that takes a cause exists only from API level 9,
                    // so older releases drop the cause.
                    if (Build.VERSION.SDK_INT < 9) {
                        throw new IOException("failed getSSLSocketFactory.");
                    }
                    throw new IOException("failed getSSLSocketFactory.", e);
                }
            } else if (HostChecker.getInstance().isManagedUrl(urlText)) {
                InetAddress inetAddress = HostChecker.getInstance().resolve(host);
                SocketFactory defaultSocketFactory = SocketFactory.getDefault();
                if (inetAddress != null) {
                    host = inetAddress.getHostAddress();
                }
                this.socket = defaultSocketFactory.createSocket(host, port);
            } else {
                this.socket = SocketFactory.getDefault().createSocket(host, port);
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as IOException escape, although the interface method
            // declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void disconnect() {
        closeSocket();
    }

    private void closeSocket() {
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException e) {
            }
            this.socket = null;
        }
    }

    @Override
    public final void setUrl(String method) {
        try {
            // Only POST is accepted; any other method surfaces as a ProtocolException, thrown
            // unchecked.
            if (method.equals("POST")) {
                this.method = method;
                return;
            }
            throw new ProtocolException("Not Supported method: " + method);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void setHeader(String key, String value) {
        this.requestHeaders.put(key, value);
    }

    /**
     * SocketFactory.createSocket(host, port) already connects during setOption, so a connect
     * timeout has nothing to apply to.
     */
    @Override
    public final void setConnectTimeout(int timeout) {
    }

    @Override
    public final void setReadTimeout(int timeout) {
        try {
            this.socket.setSoTimeout(timeout);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void connect() {
        try {
            this.socket.setKeepAlive(true);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final URL getUrl() {
        return this.url;
    }

    @Override
    public final void writeTo(OutputStream outstream, boolean checkLegacyStorage) {
    }

    @Override
    public final void readFrom(InputStream instream, long inputLength) {
    }

    /**
     * Only records the file; executeWith streams its bytes from downloadedSize onward.
     */
    @Override
    public final void writeToFile(File file, long downloadedSize) {
        this.file = file;
        this.fileOffset = downloadedSize;
    }

    @Override
    public final void setListener(RequestCallback requestCallback) {
    }

    @Override
    public final int getStatusCode() {
        return this.responseCode;
    }

    @Override
    public final InputStream openStream() {
        return null;
    }

    @Override
    public final void release() {
        closeSocket();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.responseHeaders;
    }

    /**
     * The response length is not tracked here, so -1 is always reported.
     */
    @Override
    public final long getContentLength() {
        return -1;
    }

    @Override
    public final int execute(CancelSignal cancelSignal) throws UnsupportedException {
        throw new UnsupportedException();
    }

    /**
     * Runs the whole request with no listener or cancel signal; an AbortException yields 0 instead
     * of a status code.
     */
    @Override
    public final int getResponseCode() throws IOException {
        int responseCode = 0;
        try {
            responseCode = executeWith(null, null);
        } catch (AbortException e3) {
        }
        return responseCode;
    }

    @Override
    public final int executeWith(ProgressListener2 listener, CancelSignal cancelSignal) throws IOException, AbortException {
        // Throws AbortException with the signal's reason when a signal is given and already
        // cancelled; the same check repeats once the headers are built and before anything is
        // written.
        boolean isCancellable = cancelSignal != null;
        if (!(!isCancellable || !cancelSignal.isCancelled() || cancelSignal == null)) {
            throw new AbortException(cancelSignal.getReason());
        }
        String host = this.url.getHost();
        String path = this.url.getFile();
        StringBuilder sb = new StringBuilder();
        sb.append(this.method).append(" ").append(path).append(" HTTP/1.1\r\n");
        sb.append("Host: ").append(host).append("\r\n");
        for (String key2 : this.requestHeaders.keySet()) {
            String val = this.requestHeaders.get(key2);
            sb.append(key2).append(": ").append(val).append("\r\n");
        }
        // Body length is the remaining file bytes, so a 1000-byte file with offset 200 gives 800
        // and no file gives 0; multipart then adds the byte lengths of bodyText and footerText.
        long contentLength = this.file != null ? this.file.length() - this.fileOffset : 0;
        byte[] bufStart;
        byte[] bufEnd;
        if (this.boundary != null) {
            bufStart = this.bodyText.getBytes();
            bufEnd = this.footerText.getBytes();
            contentLength += (long) ((bufStart.length + bufEnd.length));
            sb.append("content-type: multipart/form-data; boundary=").append(this.boundary).append("\r\n");
        } else if (this.fileOffset > 0) {
            long length = this.file.length();
            sb.append("range: ").append(new StringBuilder().append("bytes ").append(this.fileOffset).append("-").append(length - 1).append("/").append(length)).append("\r\n");
        }
        sb.append("Content-Length: ").append(Long.toString(contentLength)).append("\r\n");
        sb.append("\r\n");
        if (!(!isCancellable || !cancelSignal.isCancelled() || cancelSignal == null)) {
            throw new AbortException(cancelSignal.getReason());
        }
        OutputStream out = this.socket.getOutputStream();
        // bodyText travels in the same buffer as the header block, directly after the blank line.
        if (this.bodyText != null) {
            sb.append(this.bodyText);
        }
        byte[] buf = sb.toString().getBytes();
        ByteArrayInputStream bais = new ByteArrayInputStream(buf);
        try {
            // A write failure still goes to finishRequest, so a response the server already sent
            // can be read; the exception is rethrown only if no response lines arrive.
            StreamCopier.copyRange(bais, out, 0, (long) buf.length, null, cancelSignal, true);
        } catch (IOException e) {
            return finishRequest(out, e);
        } finally {
            bais.close();
        }
        if (this.file != null) {
            InputStream fis = new FileInputStream(this.file);
            try {
                // Copies the file from fileOffset through its end and reports progress to
                // listener.
                StreamCopier.copyRange(fis, out, this.fileOffset, this.file.length(), listener, cancelSignal, true);
            } catch (IOException e2) {
                return finishRequest(out, e2);
            } finally {
                fis.close();
            }
        }
        if (this.footerText != null) {
            buf = new StringBuilder().append(this.footerText).toString().getBytes();
            bais = new ByteArrayInputStream(buf);
            try {
                StreamCopier.copyRange(bais, out, 0, (long) buf.length, null, cancelSignal, true);
            } catch (IOException e3) {
                return finishRequest(out, e3);
            } finally {
                bais.close();
            }
        }
        return finishRequest(out, null);
    }

    private int finishRequest(OutputStream os, IOException e) throws IOException {
        // Flushes the request before reading; the finally block closes both streams and the socket
        // whether parsing succeeds or throws.
        os.flush();
        InputStream is = this.socket.getInputStream();
        try {
            this.responseCode = parseResponse(is, e);
            if (HostChecker.getInstance().isManagedUrl(null)) {
                HostChecker.getInstance();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e2) {
                }
            }
            os.close();
            this.socket.close();
            // Cleared so later calls see no socket; a new request needs setOption again.
            this.socket = null;
        }
        return this.responseCode;
    }

    private int parseResponse(InputStream is, IOException exception) throws IOException {
        int statusCode = -1;
        // Decodes with the platform default charset and reads line by line until a line that
        // StringUtils.isEmpty accepts ends the loop.
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        ArrayList responseLines = new ArrayList();
        StringBuilder body = new StringBuilder();
        String statusLine = null;
        boolean headerSection = true;
        while (true) {
            String line = br.readLine();
            if (StringUtils.isEmpty(line)) {
                break;
            }
            responseLines.add(line);
            // The first line is the status line; HTTP/1.1 404 Not Found splits on spaces into
            // parts whose second is 404, and a non-numeric code keeps -1.
            if (statusLine == null) {
                statusLine = line.trim();
                if (statusLine.startsWith("HTTP/1.")) {
                    String[] parsed = statusLine.split(" ");
                    if (parsed.length >= 2) {
                        String scStr = parsed[1];
                        try {
                            statusCode = Integer.parseInt(scStr);
                        } catch (Exception e) {
                        }
                    }
                }
            } else if (headerSection) {
                if (line.equals("\r\n")) {
                    headerSection = false;
                } else {
                    String[] parts = line.split(":");
                    if (parts.length >= 2) {
                        String key = parts[0];
                        String value = "";
                        int valStart = key.length() + 1;
                        if (valStart < line.length()) {
                            value = line.substring(valStart).trim();
                        }
                        this.responseHeaders.put(key, value);
                    }
                }
            } else {
                body.append(line);
            }
        }
        this.responseBody = body.toString();
        // An empty reply is an error: the earlier write exception is rethrown if there was one,
        // otherwise NoHttpResponseException is thrown.
        if (responseLines.size() <= 0) {
            if (exception == null) {
                throw new NoHttpResponseException("No response.");
            }
            throw exception;
        }
        return statusCode;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
