/*
 * Raw Parcelable.Creator behind ChatHistoryToNoteInfo.CREATOR: it rebuilds instances through the
 * Parcel constructor and allocates typed arrays.
 */
package jp.quatenex.line.androig.common.access;

import android.os.Parcel;
import android.os.Parcelable;

final class ChatHistoryToNoteInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ChatHistoryToNoteInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatHistoryToNoteInfo[size];
    }
}
