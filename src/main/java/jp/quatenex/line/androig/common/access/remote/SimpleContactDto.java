/*
 * Carries a contact's five strings and four flags across process boundaries as an immutable
 * Parcelable. writeToParcel writes the strings in field order and then one boolean array holding
 * the flags. The Parcel constructor reads them back in exactly that order, so any field added or
 * moved must change both methods together. The getters return the public final fields unchanged.
 * Strings may be null, because Parcel's writeString and readString carry null through.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parts of a contact handed to other processes: id, names, images and its state flags.
 * Written to and read from a parcel in field order.
 */
public class SimpleContactDto implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SimpleContactDtoCreator();

    public final String mid;

    public final String displayName;

    public final String sortName;

    public final String thumbnailUrl;

    public final String coverUrl;

    public final boolean blocked;

    public final boolean active;

    public final boolean deleted;

    public final boolean buddy;

    public SimpleContactDto(String mid, String displayName, String sortName, String thumbnailUrl, String coverUrl,
            boolean blocked, boolean active, boolean deleted, boolean buddy) {
        this.mid = mid;
        this.displayName = displayName;
        this.sortName = sortName;
        this.thumbnailUrl = thumbnailUrl;
        this.coverUrl = coverUrl;
        this.blocked = blocked;
        this.active = active;
        this.deleted = deleted;
        this.buddy = buddy;
    }

    SimpleContactDto(Parcel in) {
        this.mid = in.readString();
        this.displayName = in.readString();
        this.sortName = in.readString();
        this.thumbnailUrl = in.readString();
        this.coverUrl = in.readString();
        // The array must have exactly four slots, because readBooleanArray checks the written
        // length against it. A new flag means changing this size and the array written at the end
        // of writeToParcel.
        boolean[] flags = new boolean[4];
        in.readBooleanArray(flags);
        // Slot positions follow the order written in writeToParcel: blocked, active, deleted,
        // buddy. Swapping two indices here silently swaps the two flags.
        this.blocked = flags[0];
        this.active = flags[1];
        this.deleted = flags[2];
        this.buddy = flags[3];
    }

    public String getMid() {
        return mid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSortName() {
        return sortName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isBuddy() {
        return buddy;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and booleans, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mid);
        out.writeString(displayName);
        out.writeString(sortName);
        out.writeString(thumbnailUrl);
        out.writeString(coverUrl);
        // Packing the flags into one array keeps the read side to a single readBooleanArray call.
        // The fixed order here is what the constructor's indices rely on.
        out.writeBooleanArray(new boolean[] { blocked, active, deleted, buddy });
    }
}
