/*
 * Keeps a theme product's id, creation and expiry times, title, item count and owned flag, and
 * sends them through a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package jp.quatenex.line.androig.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class MyThemeProduct implements Parcelable {
    public final String productId;
    public final long createdTime;
    public final String title;
    public final int itemCount;
    public final long expiryTime;
    public final boolean owned;

    public MyThemeProduct(Parcel in) {
        this.productId = in.readString();
        this.createdTime = in.readLong();
        this.title = in.readString();
        this.itemCount = in.readInt();
        this.expiryTime = in.readLong();
        // owned travels as one byte. Only a 1 counts as owned, so any other value reads back as
        // false.
        this.owned = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeLong(this.createdTime);
        dest.writeString(this.title);
        dest.writeInt(this.itemCount);
        dest.writeLong(this.expiryTime);
        // true is written as 1 and false as 0, the only values the constructor's check expects.
        dest.writeByte((byte) (this.owned ? 1 : 0));
    }

    public static final Parcelable.Creator<MyThemeProduct> CREATOR = new MyThemeProductCreator();
}
