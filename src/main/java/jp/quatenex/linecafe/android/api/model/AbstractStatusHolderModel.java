package jp.quatenex.linecafe.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.PostAccessState;

/**
 * Base of the server models that carry a creation time, a modification time and an access status.
 * Subclasses write their own fields after these (see writeToParcel).
 */
public abstract class AbstractStatusHolderModel implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public long createdTime;
    public long modifiedTime;
    public PostAccessState status = PostAccessState.NORMAL;

    protected AbstractStatusHolderModel() {
    }

    protected AbstractStatusHolderModel(Parcel parcel) {
        createdTime = parcel.readLong();
        modifiedTime = parcel.readLong();
        int s = parcel.readInt();
        status = s >= 0 && s < PostAccessState.values().length ? PostAccessState.values()[s] : PostAccessState.NORMAL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(createdTime);
        parcel.writeLong(modifiedTime);
        parcel.writeInt(status != null ? status.ordinal() : PostAccessState.NORMAL.ordinal());
    }

    /** Visible to the user (not deleted or blinded). */
    public boolean isNormal() {
        return status == null || status == PostAccessState.NORMAL;
    }
}
