/*
 * Raw Parcelable.Creator behind StickerInfo.CREATOR: it rebuilds instances through the Parcel
 * constructor and allocates StickerInfo arrays.
 */
package jp.quatenex.line.androig.common.access;

import android.os.Parcel;
import android.os.Parcelable;

final class StickerInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new StickerInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StickerInfo[size];
    }
}
