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
