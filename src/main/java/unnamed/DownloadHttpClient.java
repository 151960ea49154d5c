package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * The HTTP connection a file downloader sends its requests through. A CacheOption may wrap it per
 * url; reset drops pooled connections after a broken socket.
 */
public interface DownloadHttpClient {

    /** Sends the request and returns the response with its entity still open. */
    HttpResponse execute(HttpUriRequest request) throws IOException;

    /** Closes every pooled connection, so the next request opens a fresh one. */
    void reset();
}
