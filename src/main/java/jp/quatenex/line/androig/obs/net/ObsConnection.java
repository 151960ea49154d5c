package jp.quatenex.line.androig.obs.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

/**
 * A single request connection that can be configured, cancelled and run, with a listener and
 * progress reporting.
 */
public interface ObsConnection
{
    /** A new connection of the type to url; https URLs go over a secure connection. */
    static ObsConnection open(String url, ConnectionType type)
    {
        return RequestFactory.createRequest(url, url != null && url.startsWith("https"), type);
    }

    /** Runs the request with no way to cancel it and returns the status code. */
    default int execute() throws IOException
    {
        return execute(null);
    }

    void cancel();

    void connect();

    void disconnect();

    long getContentLength();

    Map<String, String> getHeaders();

    URL getUrl();

    int getResponseCode() throws IOException;

    int getStatusCode() throws IOException;

    boolean isCancelled();

    InputStream openStream() throws IOException;

    void finish() throws IOException;

    void release();

    void setConnectTimeout(int timeout);

    void setHeader(String name, String value);

    void setListener(RequestCallback callback);

    void setOption(String name, boolean value);

    void setReadTimeout(int timeout);

    /**
     * Sends the body in chunks instead of with its length up front. Connections that always
     * write a body of known length ignore it.
     */
    default void setChunkedStreamingMode() {
    }

    void setUrl(String url);

    void writeToFile(File file, long startPositionInFile);

    void readFrom(InputStream inputStream, long contentLength);

    void writeTo(OutputStream outputStream, boolean closeOutputStream);

    /**
     * Both execute methods take a CancelSignal and return an int; executeWith also reports through
     * ProgressListener2.
     */
    int execute(CancelSignal cancelSignal) throws IOException, UnsupportedException;

    int executeWith(ProgressListener2 progressListener, CancelSignal cancelSignal) throws IOException, AbortException;
}
