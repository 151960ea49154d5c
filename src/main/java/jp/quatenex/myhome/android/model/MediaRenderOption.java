package jp.quatenex.myhome.android.model;

import unnamed.ObsMetaDataCache;

/**
 * How a stored image is rendered at one place of the timeline: the tid (rendition) asked from the
 * object storage, the path appended to resizable thumbnail addresses, and the key of the image
 * profile (unnamed.ObsMetaDataCache) that gives its size.
 */
public enum MediaRenderOption {
    PHOTO("w1280", "w1280", null),
    LIST_PHOTO("w750", "w750", "photoThumb"),
    LIST_VIDEO("w750", "w750", "videoThumb"),
    SNAP_VIDEO("w750", "w750", "snapThumb"),
    MULTI_PHOTO("w360", "w360", "multiPhotoThumb"),
    LIST_AD_PHOTO("w750", "w750", "photoThumb"),
    LIST_AD_VIDEO("w750", "w750", "videoThumb"),
    COMMENT_PHOTO("w750", "w750", null),
    COMMENT_PHOTO_LIST("w360", "w360", null),
    ADDITIONAL_CONTENT("w360", "w360", null),
    LINK_CARD("w750", "w750", null),
    COVER("w1280", "w1280", null),
    PROFILE_POPUP_PHOTOS("w240", "w240", null),
    NEWS_DIGEST_PHOTO("w360", "w360", null);

    private final String tid;
    private final String path;
    private final String mediaKey;

    MediaRenderOption(String tid, String path, String mediaKey) {
        this.tid = tid;
        this.path = path;
        this.mediaKey = mediaKey;
    }

    /**
     * The tid of the stored image profile for this use when there is one, else the built-in tid.
     */
    public String getTid() {
        if (mediaKey != null) {
            ImageSize profile = ObsMetaDataCache.getMetaData(mediaKey);
            if (profile != null) {
                String t = profile.getTid();
                if (t != null && t.length() > 0) {
                    return t;
                }
            }
        }
        return tid;
    }

    public String getPath() {
        return path;
    }

    /** Key of the image profile in ObsMetaDataCache; null when the size is not fixed. */
    public String getMediaKey() {
        return mediaKey;
    }
}
