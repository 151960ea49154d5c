package jp.quatenex.linecafe.android.api.model.post.upload;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;

/**
 * One attachment waiting for (or done with) its upload: the attachment, the storage request for
 * the file and, for videos, for the thumbnail. obsRequest is the request chosen when the item is
 * made; request is the one the upload worker uses (the same one unless the worker replaced it,
 * see ensureRequest).
 */
public class UploadItemModel {

    /** The comment serial number (comment photos) or a number unique in this process. */
    public final int id;
    public final String sessionId;
    public final MediaAttachmentModel attachment;

    public OBSRequest obsRequest;
    public OBSRequest request;
    public OBSRequest thumbnailRequest;
    public volatile boolean completed;

    private static int nextId = 1;

    public UploadItemModel(MediaAttachmentModel attachment, String sessionId, int id) {
        this.attachment = attachment;
        this.sessionId = sessionId;
        this.id = id;
    }

    public static UploadItemModel of(MediaAttachmentModel attachment, String sessionId) {
        int id;
        synchronized (UploadItemModel.class) {
            id = nextId++;
        }
        return new UploadItemModel(attachment, sessionId, id);
    }

    /**
     * Makes the request the worker uses the one chosen at creation, and gives it the file to send.
     */
    public void ensureRequest() {
        if (request == null) {
            request = obsRequest;
        }
        if (request != null && request.getFilePath() == null) {
            request.setFilePath(getFilePath());
        }
    }

    public MediaModel getMedia() {
        return attachment.media;
    }

    public String getLocalPath() {
        MediaModel m = getMedia();
        if (m.localPath != null) {
            return m.localPath;
        }
        return attachment.localPath;
    }

    /** The file to upload: the media's processed file, else its local file. */
    public String getFilePath() {
        MediaModel m = getMedia();
        if (m.path != null && m.path.length() > 0) {
            return m.path;
        }
        return getLocalPath();
    }

    public String getObjectId() {
        MediaModel m = getMedia();
        if (m.objectId != null) {
            return m.objectId;
        }
        OBSRequest r = request != null ? request : obsRequest;
        return r != null ? r.getObjectId() : null;
    }

    public void setObjectId(String objectId) {
        getMedia().objectId = objectId;
        OBSRequest r = request != null ? request : obsRequest;
        if (r != null) {
            r.setObjectId(objectId);
        }
    }

    public void setThumbnailObjectId(String objectId) {
        getMedia().thumbnailObjectId = objectId;
        if (thumbnailRequest != null) {
            thumbnailRequest.setObjectId(objectId);
        }
    }
}
