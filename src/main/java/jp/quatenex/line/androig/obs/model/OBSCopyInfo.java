package jp.quatenex.line.androig.obs.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.TreeMap;

/**
 * Describes a stored object to be copied instead of uploaded again (forwarding a photo, saving to
 * a note): its object id on the storage, the storage it lives in, its media type, and what is
 * known locally (file path, thumbnail, name, size, hash, and for a partial copy the offset and
 * byte range). Several fields carry the same value under the names different callers use
 * (objectId/oid/id/serverId, storageType/serviceType, path/localPath/filePath,
 * fileName/displayName, totalSize/size/fileSize). Travels in intents as the "obsCopyInfo" extra.
 */
public class OBSCopyInfo implements Parcelable {

    public static final String EXTRA_KEY = "obsCopyInfo";

    public static final Parcelable.Creator<OBSCopyInfo> CREATOR = new OBSCopyInfoCreator();

    public final String objectId;

    public final String oid;

    public final String id;

    public final String serverId;

    public final StorageType storageType;

    public final StorageType serviceType;

    public final MediaType mediaType;

    public final String hash;

    public final String path;

    public final String localPath;

    public final String filePath;

    public final String thumbnailPath;

    public final String fileName;

    public final String displayName;

    public final long totalSize;

    public final long size;

    public final long fileSize;

    public final long offset;

    /** Byte range of a partial copy, as start and end; null for the whole object. */
    public final Pair<String, String> range;

    /** Extra parameters for the copy operation, sent with the message. */
    public Map<String, String> opParams;

    /** Length of a voice message in milliseconds, when known. */
    public long duration;

    /** Key of the local source the object was made from (to reuse an earlier upload). */
    public String sourceKey;

    /** For an object kept in Keep: its Keep content type value (see KeepContentType.fromValue). */
    public String keepContentType;

    /** For an object kept in Keep: one extra request parameter (name, value) its copy needs. */
    public Pair<String, String> keepParameter;

    public OBSCopyInfo(String objectId, StorageType storageType) {
        this(objectId, storageType, null, null, null, null, 0L, 0L, null, null);
    }

    public OBSCopyInfo(String objectId, StorageType storageType, MediaType mediaType) {
        this(objectId, storageType, mediaType, null, null, null, 0L, 0L, null, null);
    }

    public OBSCopyInfo(String objectId, StorageType storageType, MediaType mediaType, String path, String thumbnailPath) {
        this(objectId, storageType, mediaType, null, path, null, 0L, 0L, null, thumbnailPath);
    }

    public OBSCopyInfo(String objectId, StorageType storageType, MediaType mediaType, String path, String thumbnailPath,
            String fileName, long fileSize) {
        this(objectId, storageType, mediaType, null, path, fileName, fileSize, 0L, null, thumbnailPath);
    }

    public OBSCopyInfo(String objectId, StorageType storageType, MediaType mediaType, String hash, String path,
            String fileName, long totalSize, long offset, Pair<String, String> range) {
        this(objectId, storageType, mediaType, hash, path, fileName, totalSize, offset, range, null);
    }

    private OBSCopyInfo(String objectId, StorageType storageType, MediaType mediaType, String hash, String path,
            String fileName, long totalSize, long offset, Pair<String, String> range, String thumbnailPath) {
        this.objectId = objectId;
        this.oid = objectId;
        this.id = objectId;
        this.serverId = objectId;
        this.storageType = storageType;
        this.serviceType = storageType;
        this.mediaType = mediaType;
        this.hash = hash;
        this.path = path;
        this.localPath = path;
        this.filePath = path;
        this.thumbnailPath = thumbnailPath;
        this.fileName = fileName;
        this.displayName = fileName;
        this.totalSize = totalSize;
        this.size = totalSize;
        this.fileSize = totalSize;
        this.offset = offset;
        this.range = range;
    }

    OBSCopyInfo(Parcel in) {
        this(in.readString(), readEnum(StorageType.class, in.readString()), readEnum(MediaType.class, in.readString()),
                in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(),
                parseRange(in.readString()), in.readString());
        this.duration = in.readLong();
        this.sourceKey = in.readString();
        int n = in.readInt();
        if (n >= 0) {
            opParams = new TreeMap<String, String>();
            for (int i = 0; i < n; i++) {
                opParams.put(in.readString(), in.readString());
            }
        }
        this.keepContentType = in.readString();
        if (in.readInt() != 0) {
            this.keepParameter = new Pair<String, String>(in.readString(), in.readString());
        }
    }

    private static <E extends Enum<E>> E readEnum(Class<E> type, String name) {
        return name == null ? null : Enum.valueOf(type, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(objectId);
        out.writeString(storageType != null ? storageType.name() : null);
        out.writeString(mediaType != null ? mediaType.name() : null);
        out.writeString(hash);
        out.writeString(path);
        out.writeString(fileName);
        out.writeLong(totalSize);
        out.writeLong(offset);
        out.writeString(range != null ? range.first + "-" + range.second : null);
        out.writeString(thumbnailPath);
        out.writeLong(duration);
        out.writeString(sourceKey);
        if (opParams == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(opParams.size());
            for (Map.Entry<String, String> e : opParams.entrySet()) {
                out.writeString(e.getKey());
                out.writeString(e.getValue());
            }
        }
        out.writeString(keepContentType);
        if (keepParameter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(keepParameter.first);
            out.writeString(keepParameter.second);
        }
    }

    // ---- intents ----

    /**
     * Puts the info in the intent's "obsCopyInfo" extra. With replace unset, an info the intent
     * already carries is kept.
     */
    public static void putToIntent(Intent intent, OBSCopyInfo info, boolean replace) {
        if (info == null || (!replace && intent.hasExtra(EXTRA_KEY))) {
            return;
        }
        intent.putExtra(EXTRA_KEY, info);
    }

    public static OBSCopyInfo getFromIntent(Intent intent) {
        return intent != null ? (OBSCopyInfo) intent.getParcelableExtra(EXTRA_KEY) : null;
    }

    // ---- ranges and parameters ----

    /** "start-end" to a range; null when the text is not such a range. */
    public static Pair<String, String> parseRange(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int dash = text.indexOf('-');
        if (dash <= 0 || dash == text.length() - 1) {
            return null;
        }
        Pair<String, String> range = new Pair<String, String>(text.substring(0, dash).trim(), text.substring(dash + 1).trim());
        return isValidRange(range) ? range : null;
    }

    /** Both ends are byte positions and the start is not after the end. */
    public static boolean isValidRange(Pair<String, String> range) {
        if (range == null || range.first == null || range.second == null) {
            return false;
        }
        try {
            long start = Long.parseLong(range.first);
            long end = Long.parseLong(range.second);
            return start >= 0 && start <= end;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The parameters as "key=value" pairs joined by '&', in key order. */
    public static String serializeOpParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "OBSCopyInfo{" + storageType + "/" + mediaType + " " + objectId + "}";
    }
}
