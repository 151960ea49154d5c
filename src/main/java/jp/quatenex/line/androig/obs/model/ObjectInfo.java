/*
 * Status of a stored object, read from a JSON response: existence status, upload offset, encode
 * status and raw and encoded sizes. oid and hash are not taken from the JSON; they are set through
 * setters. The boolean checks compare against fixed status strings, and getEffectiveSize picks
 * between the two sizes. Parcel reading and writing use the same field order.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ObjectInfo implements Parcelable {
    private String status;
    private long offset;
    private String oid;
    private String hash;
    private String encodeStatus;
    private long size;
    private long encodeSize;

    /**
     * Same as the no-argument constructor.
     */
    @Deprecated
    public static ObjectInfo newInstance() {
        return new ObjectInfo();
    }

    public ObjectInfo() {
    }

    /**
     * optString gives "" for a missing status, and optLong gives 0 for missing numbers. A missing
     * encodeStatus defaults to "succ", so isEncodeSucc is true unless the server says otherwise.
     * Any exception, such as a null json, is swallowed and leaves the remaining fields at their
     * defaults.
     */
    public ObjectInfo(JSONObject json) {
        try {
            this.status = json.optString("status");
            this.offset = json.optLong("offset");
            this.encodeStatus = json.optString("encodeStatus", "succ");
            this.size = json.optLong("size");
            this.encodeSize = json.optLong("encodeSize");
        } catch (Exception e) {
        }
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * True only for the exact string "exist"; null or "" is false.
     */
    public final boolean isExist() {
        return "exist".equals(this.status);
    }

    public final boolean isEncodeSucc() {
        return "succ".equals(this.encodeStatus);
    }

    public final boolean isEncoding() {
        return "ing".equals(this.encodeStatus);
    }

    public final long getOffset() {
        return this.offset;
    }

    public final long getSize() {
        return this.size;
    }

    /**
     * Prefers the encoded size only when status is "succ" and encodeSize is positive. For example,
     * status "succ", size 1000 and encodeSize 600 give 600; encodeSize 0 gives 1000; status
     * "exist" gives 1000 whatever encodeSize is.
     */
    public final long getEffectiveSize() {
        boolean succeeded = "succ".equals(this.status);
        if (!succeeded) {
            return this.size;
        }
        if (this.encodeSize > 0) {
            return this.encodeSize;
        }
        return this.size;
    }

    public final String getOid() {
        return this.oid;
    }

    public final String getHash() {
        return this.hash;
    }

    public final void setOid(String oid) {
        this.oid = oid;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("status: ").append(this.status);
        sb.append(", offset: ").append(this.offset);
        sb.append(", oid: ").append(this.oid);
        sb.append(", encodeStatus:").append(this.encodeStatus);
        sb.append(", hash: ").append(this.hash);
        sb.append(", size: ").append(this.size);
        sb.append(", encodeSize: ").append(this.encodeSize);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side requires
     * changing the other.
     */
    public ObjectInfo(Parcel dest) {
        this.status = dest.readString();
        this.offset = dest.readLong();
        this.oid = dest.readString();
        this.encodeStatus = dest.readString();
        this.size = dest.readLong();
        this.encodeSize = dest.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeLong(this.offset);
        dest.writeString(this.oid);
        dest.writeString(this.encodeStatus);
        dest.writeLong(this.size);
        dest.writeLong(this.encodeSize);
    }

    public static final Parcelable.Creator<ObjectInfo> CREATOR = new ObjectInfoCreator();
}
