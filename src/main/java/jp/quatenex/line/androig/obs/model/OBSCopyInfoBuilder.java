/*
 * Collects the fields of an OBSCopyInfo through chained setters and creates it with build.
 * copyFrom seeds the builder from an existing info, so setters called afterwards override the
 * copied values, while setters called before it are overwritten. Extra operation parameters build
 * up in a map that build copies, so one builder can produce several independent infos. Storage
 * type and range have lenient setters: a bad storage name becomes LINE, and an invalid range is
 * ignored.
 */
package jp.quatenex.line.androig.obs.model;

import android.util.Pair;

public final class OBSCopyInfoBuilder {
    private StorageType storageType;
    private MediaType mediaType;
    private String objectId;
    private String hash;
    private String path;
    private String fileName;
    private long totalSize;
    private long offset;
    private Pair<String, String> range;
    /**
     * Stays null until setExtra first receives a pair with a non-null key.
     */
    private java.util.Map<String, String> opParams;
    /**
     * Written to the built info's duration field, not its constructor.
     */
    private long playTime;

    /**
     * Calling it again after more setters gives a new info; earlier results are not changed.
     * duration is always overwritten, with 0 if setPlayTime was never called.
     */
    public final OBSCopyInfo build() {
        OBSCopyInfo info = new OBSCopyInfo(this.objectId, this.storageType, this.mediaType, this.hash, this.path,
                this.fileName, this.totalSize, this.offset, this.range);
        // Copying keeps later setExtra calls on this builder out of infos already built.
        if (this.opParams != null) {
            info.opParams = new java.util.HashMap<String, String>(this.opParams);
        }
        info.duration = this.playTime;
        return info;
    }

    /** Adds a parameter (name, value) sent with the copy operation. */
    public final OBSCopyInfoBuilder setExtra(Pair<String, String> extra) {
        // A null pair or null key is ignored; a null value is stored. A repeated key replaces the
        // earlier value.
        if (extra != null && extra.first != null) {
            if (this.opParams == null) {
                this.opParams = new java.util.HashMap<String, String>();
            }
            this.opParams.put(extra.first, extra.second);
        }
        return this;
    }

    /** The local file the object was made from, or null. */
    public final OBSCopyInfoBuilder setLocalPath(String localPath) {
        this.path = localPath;
        return this;
    }

    /** Length of a voice message in milliseconds. */
    public final OBSCopyInfoBuilder setPlayTime(long playTime) {
        this.playTime = playTime;
        return this;
    }
    
    /**
     * Copies the nine constructor fields only; extra parameters and play time are not taken from
     * origin. A null origin leaves the builder as it was.
     */
    public final OBSCopyInfoBuilder copyFrom(OBSCopyInfo origin) {
        if (origin != null) {
            this.objectId = origin.objectId;
            this.storageType = origin.storageType;
            this.mediaType = origin.mediaType;
            this.hash = origin.hash;
            this.path = origin.path;
            this.fileName = origin.fileName;
            this.totalSize = origin.totalSize;
            this.offset = origin.offset;
            this.range = origin.range;
        }
        return this;
    }

    public final OBSCopyInfoBuilder setOffset(long offset) {
        this.offset = offset;
        return this;
    }

    public final OBSCopyInfoBuilder setStorageTypeName(String storageTypeName) {
        // valueOf is exact and case-sensitive: "KEEP" gives KEEP, but "keep", an unknown name or
        // null all fall back to LINE.
        try {
            this.storageType = StorageType.valueOf(storageTypeName);
        } catch (Exception e) {
            this.storageType = StorageType.LINE;
        }
        return this;
    }
    
    public final OBSCopyInfoBuilder setStorageType(StorageType storageType) {
        this.storageType = storageType;
        return this;
    }

    public final OBSCopyInfoBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public final OBSCopyInfoBuilder setHash(String hash) {
        this.hash = hash;
        return this;
    }

    public final OBSCopyInfoBuilder setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        return this;
    }

    public final OBSCopyInfoBuilder setObjectId(String oid) {
        this.objectId = oid;
        return this;
    }

    public final OBSCopyInfoBuilder setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public final OBSCopyInfoBuilder setRangeFromString(String rangeString) {
        // Unlike setRange, the parsed value is stored without an isValidRange check.
        this.range = OBSCopyInfo.parseRange(rangeString);
        return this;
    }
    
    public final OBSCopyInfoBuilder setRange(Pair<String, String> range) {
        // An invalid range is dropped and whatever range was set before is kept.
        if (OBSCopyInfo.isValidRange(range)) {
            this.range = range;
        }
        return this;
    }

}
