package jp.quatenex.line.androig.obs.service;

import android.text.TextUtils;

import jp.quatenex.line.androig.BuildConfig;
import jp.quatenex.line.androig.obs.ImageType;

/**
 * One download from the object storage: what it is ({@link ImageType}), whose it is (a user, a
 * group or a message), its object key and URL. Previews are decoded in memory; everything else
 * goes to a file. A request with a local path is served from that file.
 */
public final class OBSDownloadRequest {

    /** Previews larger than this are scaled down; 0 means no limit. */
    static final int PREVIEW_MAX_SIZE = 200;

    private final ImageType imageType;

    private final String id;

    private final String legacyUrl;

    private final boolean asset;

    private String localPath;

    private OBSDownloadRequest(ImageType imageType, String id, String legacyUrl, boolean asset) {
        this.imageType = imageType;
        this.id = id;
        this.legacyUrl = legacyUrl;
        this.asset = asset;
    }

    /** The object of the given kind and owner id (user, group or message id). */
    public static OBSDownloadRequest create(ImageType imageType, String id) {
        return new OBSDownloadRequest(imageType, id, null, false);
    }

    /** A profile image, at an old-style URL when given; the preview when preview is set. */
    public static OBSDownloadRequest create(String profileId, String legacyUrl, boolean preview, boolean asset) {
        return new OBSDownloadRequest(preview ? ImageType.IMAGE_PROFILE_PREVIEW : ImageType.IMAGE_PROFILE,
                profileId, legacyUrl, asset);
    }

    public OBSDownloadRequest setLocalPath(String path) {
        this.localPath = path;
        return this;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getId() {
        return id;
    }

    public boolean isAsset() {
        return asset;
    }

    private boolean isGroup() {
        return imageType == ImageType.IMAGE_GROUP || imageType == ImageType.IMAGE_GROUP_PREVIEW;
    }

    private boolean isProfile() {
        return imageType == ImageType.IMAGE_PROFILE || imageType == ImageType.IMAGE_PROFILE_PREVIEW;
    }

    /** The user of a profile image, else null. */
    public String getMid() {
        return isProfile() ? id : null;
    }

    /** The group of a group image, else null. */
    public String getGroupId() {
        return isGroup() ? id : null;
    }

    /** The object key on the storage server, also the key of pending downloads. */
    public String getKey() {
        String kind;
        if (isProfile()) {
            kind = "p";
        } else if (isGroup()) {
            kind = "g";
        } else {
            kind = "m";
        }
        String key = "talk/" + kind + "/" + id;
        return ImageType.isPreview(imageType) || imageType == ImageType.IMAGE_MESSAGE_PREVIEW
                || imageType == ImageType.IMAGE_MESSAGE_MYHOME_PREVIEW ? key + "/preview" : key;
    }

    /** The URL to fetch: the old-style URL when given, else the object's storage URL. */
    public String getUrl() {
        if (!TextUtils.isEmpty(legacyUrl)) {
            return legacyUrl;
        }
        if (!TextUtils.isEmpty(localPath)) {
            return localPath;
        }
        return "https://" + BuildConfig.OBJECT_STORAGE_SERVER_HOST + "/" + getKey();
    }

    public String getLocalPath() {
        return localPath;
    }

    /** Served from a local file: a local path is set, or the object was downloaded before. */
    public boolean isLocalAvailable() {
        if (!TextUtils.isEmpty(localPath)) {
            return true;
        }
        java.io.File cached = jp.quatenex.line.androig.obs.ObsFileLocator.getCachedFile(this);
        return cached != null && cached.exists();
    }

    /** A download from the server can be cancelled; an image served locally has none to cancel. */
    public boolean isCancelable() {
        return TextUtils.isEmpty(localPath);
    }

    /** Previews are decoded in memory and only cached; other objects are written to a file. */
    public boolean isMemoryOnly() {
        return ImageType.isPreview(imageType);
    }

    public int getMaxSize() {
        return isMemoryOnly() ? PREVIEW_MAX_SIZE : 0;
    }

    @Override
    public String toString() {
        return getKey();
    }
}
