package jp.quatenex.myhome.android.model;

/**
 * The newest post seen on the timeline: its numeric id (app serial), external post id and creation
 * time, all kept as strings as they are stored.
 */
public final class LatestPostInfo {

    public final String appSn;
    public final String extId;
    public final String createdAt;
    public final String id;
    public final String postId;
    public final String createdTime;

    public LatestPostInfo(String appSn, String extId, String createdAt) {
        this.appSn = appSn;
        this.extId = extId;
        this.createdAt = createdAt;
        this.id = appSn;
        this.postId = extId;
        this.createdTime = createdAt;
    }

    /** Both ids must be known; the time may be missing. */
    public boolean isValid() {
        return appSn != null && appSn.length() > 0 && extId != null && extId.length() > 0;
    }
}
