package jp.quatenex.linecafe.android.api.model.post;

import java.io.Serializable;

import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import unnamed.MediaType2;

/**
 * A photo, video or sticker attached to a post being written: the local file, its size and
 * orientation, and once uploaded the object id it got on the object storage (and of its
 * thumbnail). copyInfo names an object already stored elsewhere to copy instead of uploading.
 */
public class MediaModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public MediaType2 type = MediaType2.UNDEFINED;
    public MediaType2 mediaType = MediaType2.UNDEFINED;

    public String path;
    public String localPath;
    public boolean hasLocalPath;
    public boolean hasFile;
    public String url;

    /** -1 while unknown (read from the file before upload). */
    public int width = -1;
    public int height = -1;
    public int orientation;
    public long fileSize;
    public String runningTime;

    public String objectId;
    public String thumbnailObjectId;
    /** Names no object (an empty id) unless the media is copied. */
    public transient OBSCopyInfo copyInfo = new OBSCopyInfo("", StorageType.LINE);
    /** The stored object a video attachment is copied from (the video tab's name for copyInfo). */
    public transient OBSCopyInfo obsCopyInfo;

    public boolean isSticker;
    public long packageId;
    public long stickerId;
    public long timestamp;
    public StickerType stickerType = StickerType.NONE;

    public MediaModel() {
    }

    /** The file to upload; the local path is kept with it. */
    public void setPath(String path) {
        this.path = path;
        this.localPath = path;
        this.hasLocalPath = path != null && path.length() > 0;
    }

    public MediaType2 getType() {
        return type != MediaType2.UNDEFINED ? type : mediaType;
    }

    public boolean isVideo() {
        return MediaType2.isVideoType(getType());
    }
}
