package jp.quatenex.linealbum.android.obs;

import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.ServiceType;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import unnamed.MediaType2;

/**
 * An upload into an album: sent for the user (mid) and the album it goes to.
 */
public class AlbumOBSUploadRequest extends OBSRequest {

    private final String mid;
    private final String albumId;

    public AlbumOBSUploadRequest(MediaType2 mediaType, String objectId, String mid, String albumId) {
        super(ServiceType.ALBUM, GroupType.ALBUM, "album", "a", mediaType, objectId);
        this.mid = mid;
        this.albumId = albumId;
    }

    public String getMid() {
        return mid;
    }

    public String getAlbumId() {
        return albumId;
    }

    /** The same upload under another object id (when the first one is taken). */
    public AlbumOBSUploadRequest withOid(String oid) {
        AlbumOBSUploadRequest copy = new AlbumOBSUploadRequest(mediaType, oid, mid, albumId);
        copy.filePath = filePath;
        copy.fileName = fileName;
        copy.quality = quality;
        return copy;
    }
}
