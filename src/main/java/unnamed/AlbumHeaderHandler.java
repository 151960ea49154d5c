/*
 * Pulls the album last-id and last-modified-id values from response headers, matching names
 * without regard to case. Both fields start at 0 and keep their value when a header is absent; if
 * a header repeats, the last one read wins.
 */
package unnamed;

import org.apache.http.Header;

public final class AlbumHeaderHandler implements HeaderHandler {
    final AlbumApiClient owner;
    public long lastId;
    public long lastModifiedId;
    
    public AlbumHeaderHandler(AlbumApiClient owner) {
        this.owner = owner;
        this.lastId = 0;
        this.lastModifiedId = 0;
    }
    
    @Override
    public final void parseHeaders(Header[] headers) {
        for (int i = 0; i < headers.length; i++) {
            Header header = headers[i];
            if (header.getName().equalsIgnoreCase("X-Album-LastId")) {
                this.lastId = DateParser.parseLong(header.getValue(), 0L);
            } else if (header.getName().equalsIgnoreCase("X-Album-LastModifiedId")) {
                this.lastModifiedId = DateParser.parseLong(header.getValue(), 0L);
            }
        }
    }
}
