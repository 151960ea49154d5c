package jp.quatenex.linecafe.android.obs.net;

import android.net.Uri;

import jp.quatenex.linealbum.android.obs.AlbumOBSUploadRequest;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.ServiceType;
import jp.quatenex.myhome.writeform.obs.MyHomeOBSUploadRequest;
import unnamed.AppConfigHolder;
import unnamed.ConnectivityUtils;
import unnamed.MediaType2;
import unnamed.UploadContentType;

/**
 * One object to put on the object storage: which service and namespace it goes to, its object id,
 * the local file, its media type and JPEG quality. The storage addresses follow the storage's
 * layout: https://host/[r/]service/namespace/(oid | object_info.nhn | upload_precheck.nhn |
 * copy.nhn); transfers go under "r".
 */
public abstract class OBSRequest {

    protected final ServiceType serviceType;
    protected final GroupType groupType;
    protected final String serviceName;
    protected final String namespace;
    protected final MediaType2 mediaType;
    protected String objectId;
    protected String filePath;
    protected String fileName;
    protected int quality;

    protected OBSRequest(ServiceType serviceType, GroupType groupType, String serviceName, String namespace,
            MediaType2 mediaType, String objectId) {
        this.serviceType = serviceType;
        this.groupType = groupType;
        this.serviceName = serviceName;
        this.namespace = namespace;
        this.mediaType = mediaType != null ? mediaType : MediaType2.UNDEFINED;
        this.objectId = objectId;
    }

    /** A post attachment of the timeline, named by the attachment id within the upload session. */
    public static MyHomeOBSUploadRequest create(MediaType2 mediaType, long attachmentId, String sessionId) {
        String oid = sessionId + "_" + attachmentId;
        String namespace = MediaType2.isVideoType(mediaType) ? "video" : "post";
        return new MyHomeOBSUploadRequest(mediaType, "myhome", namespace, oid);
    }

    /** A timeline object in the given service and namespace (e.g. a comment photo, "cmt"). */
    public static MyHomeOBSUploadRequest create(MediaType2 mediaType, String serviceName, String objectId, String namespace) {
        return new MyHomeOBSUploadRequest(mediaType, serviceName, namespace, objectId);
    }

    /** A photo or video put into an album. */
    public static AlbumOBSUploadRequest createAlbumRequest(UploadContentType contentType, String filePath, String oid,
            String mid, String albumId, int quality) {
        MediaType2 type = contentType == UploadContentType.IMAGE ? MediaType2.IMAGE : MediaType2.VIDEO;
        AlbumOBSUploadRequest request = new AlbumOBSUploadRequest(type, oid, mid, albumId);
        request.filePath = filePath;
        request.quality = quality;
        return request;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public MediaType2 getMediaType() {
        return mediaType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** The name the file is stored under; the local file's name unless set. */
    public String getFileName() {
        if (fileName != null) {
            return fileName;
        }
        if (filePath == null) {
            return null;
        }
        int slash = filePath.lastIndexOf('/');
        return slash >= 0 ? filePath.substring(slash + 1) : filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** JPEG quality 1..100; 0 for the storage's default. */
    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    private Uri.Builder base(boolean transfer) {
        // The server setting may carry its scheme and port ("http://127.0.0.1:8080").
        String host = AppConfigHolder.getInstance().getObsHost();
        Uri server = Uri.parse(host.contains("://") ? host : "https://" + host);
        Uri.Builder b = new Uri.Builder().scheme(server.getScheme()).encodedAuthority(server.getEncodedAuthority());
        if (transfer) {
            b.appendPath("r");
        }
        return b.appendPath(serviceName).appendPath(namespace);
    }

    private static String resolve(Uri.Builder b) {
        return ConnectivityUtils.resolveUrl(b.build().toString());
    }

    public String getUploadUrl() {
        return resolve(base(true).appendPath(objectId));
    }

    public String getObjectInfoUrl() {
        return resolve(base(false).appendPath("object_info.nhn"));
    }

    public String getExistsUrl() {
        return resolve(base(false).appendPath("upload_precheck.nhn"));
    }

    public String getCopyUrl() {
        return resolve(base(false).appendPath("copy.nhn"));
    }

    public String getDownloadUrl() {
        return resolve(base(true).appendPath(objectId));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [" + serviceName + "/" + namespace + "/" + objectId + ", file=" + filePath + "]";
    }
}
