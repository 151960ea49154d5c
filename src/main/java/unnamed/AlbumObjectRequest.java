/*
 * Describes one album object download: it builds its cache key from the object id and storage
 * type, and it attaches session and album headers to each HTTP request.
 */
package unnamed;

import java.io.File;

import org.apache.http.client.methods.HttpUriRequest;

public final class AlbumObjectRequest extends SkinResource {

    private final String mid;
    private final String albumId;
    private final String objectId;
    private final ImageSize2 storageType;
    private String cacheKey;

    public AlbumObjectRequest(String mid, String albumId, String sid, ImageSize2 type) {
        this.mid = mid;
        this.albumId = albumId;
        this.objectId = sid;
        this.storageType = type;
        // Fields are assigned first; then a null mid, album id or object id throws, while a null
        // type is allowed.
        if (mid == null || albumId == null || sid == null) {
            throw new RuntimeException("GroupId or AlbumId or ObjectId is null.");
        }
    }

    // Separate cache key for each type.
    @Override
    public final String getCacheKey() {
        // Computed once and reused. mid and albumId are not part of the key, so the same object
        // and type share a key across albums.
        if (cacheKey == null) {
            cacheKey = jp.quatenex.linealbum.android.obs.AlbumObs.getUrl(objectId, storageType);
        }

        return cacheKey;
    }

    @Override
    public final HttpUriRequest addRequestHeaders(HttpUriRequest req, File file) {
        // setHeader replaces any existing User-Agent; every other header is added with addHeader.
        req.setHeader("User-Agent", CafeSessionHelper.getUserAgentName());
        req.addHeader("X-Line-ChannelToken", CafeSessionHelper.getHomeText());
        req.addHeader("X-Line-Application", CafeSessionStore.getAccessToken());
        req.addHeader("X-Line-Album", albumId);
        req.addHeader("X-Line-Mid", mid);

        return req;
    }
}
