/*
 * Mutable sticker record that is carried through a Parcel: ids, timestamp, sort order, count, an
 * enabled flag, size and type. writeToParcel and the Parcel constructor share one field order that
 * ends with the type code, so a field added to one must be added to the other at the same
 * position.
 */
package jp.quatenex.line.androig.common.access;

import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.gallery.android.media.ByteFlag;

public class StickerInfo implements Parcelable {
    public static final Parcelable.Creator<StickerInfo> CREATOR = new StickerInfoCreator();
    /**
     * Starts as NONE and stays NONE when reading the type code from a parcel throws.
     */
    private StickerType type = StickerType.NONE;
    private long stickerId;
    private long packageId;
    private long timestamp;
    private int sortOrder;
    private int count;
    /**
     * Set only by enable or by a parcel; it travels through parcels as a single byte.
     */
    private boolean enabled;
    private int width;
    private int height;

    public StickerInfo() {
    }

    public StickerInfo(Parcel in) {
        this.stickerId = in.readLong();
        this.packageId = in.readLong();
        this.timestamp = in.readLong();
        this.sortOrder = in.readInt();
        this.count = in.readInt();
        // ByteFlag converts the flag to and from a byte, matching writeToParcel.
        this.enabled = ByteFlag.toBoolean(in.readByte());
        this.width = in.readInt();
        this.height = in.readInt();

        // The type is read last. It was written as an ordinal, which fromCode maps back by
        // position, so an out-of-range code yields NONE.
        try {
            this.type = StickerType.fromCode(in.readInt());
        } catch (Exception e) {
        }
    }

    public final long getStickerId() {
        return this.stickerId;
    }

    public final void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public final long getPackageId() {
        return this.packageId;
    }

    public final void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void enable() {
        this.enabled = true;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int w) {
        this.width = w;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int h) {
        this.height = h;
    }

    public final StickerType getType() {
        return this.type;
    }

    public final void setType(StickerType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "StickerInfo stickerId=" + this.stickerId + "packageId = " + this.packageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.stickerId);
        out.writeLong(this.packageId);
        out.writeLong(this.timestamp);
        out.writeInt(this.sortOrder);
        out.writeInt(this.count);
        out.writeByte(ByteFlag.toByte(this.enabled));
        out.writeInt(this.width);
        out.writeInt(this.height);

        try {
            // A null type is written as NONE's ordinal, so a round trip turns null into NONE.
            // Because the ordinal is stored, reordering the StickerType constants changes what
            // existing parcels decode to.
            out.writeInt(this.type != null ? this.type.ordinal() : StickerType.NONE.ordinal());
        } catch (Exception e) {
        }
    }
}
