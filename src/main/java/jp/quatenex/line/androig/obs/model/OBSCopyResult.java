/*
 * Parcelable result of a copy operation: status code, object id, hash and optional string
 * metadata. Metadata is written after a presence byte, so a null map stays null across a parcel
 * round trip. toString shows only oid and hash.
 */
package jp.quatenex.line.androig.obs.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class OBSCopyResult implements Parcelable {
    private int status;
    private String oid;
    private String hash;
    private Map<String, String> metadata;

    public OBSCopyResult(int status, String oid, String hash, Map<String, String> metadata) {
        this.status = status;
        this.oid = oid;
        this.hash = hash;
        this.metadata = metadata;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Map<String, String> getMetadata() {
        return this.metadata;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{").append("oid: ").append(this.oid).append(", ").append("hash: ");
        sb.append(this.hash).append("}");
        return sb.toString();
    }

    public OBSCopyResult(Parcel dest) {
        this.status = dest.readInt();
        this.oid = dest.readString();
        this.hash = dest.readString();
        // A flag byte of 1 means writeToParcel wrote a map next; with 0, metadata stays null. The
        // read order must match the write order exactly.
        if (dest.readByte() == (byte) 1) {
            this.metadata = new HashMap();
            dest.readMap(this.metadata, String.class.getClassLoader());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.oid);
        dest.writeString(this.hash);
        // The presence byte lets the reader tell a missing map from an empty one.
        if (this.metadata != null) {
            dest.writeByte((byte) 1);
            dest.writeMap(this.metadata);
            return;
        }
        dest.writeByte((byte) 0);
    }

    public static final Parcelable.Creator<OBSCopyResult> CREATOR = new OBSCopyResultCreator();
}
