package unnamed;

import org.apache.http.Header;

/**
 * Reads the headers of an HTTP response before its body is handled.
 */
public interface HeaderHandler {
    void parseHeaders(Header[] headers);
}
