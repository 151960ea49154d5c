/*
 * Lets Android unparcel chat requests: ChatHistoryRequest's own parcel constructor reads the
 * fields, and newArray hands the framework an array to fill.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ChatHistoryRequest from its parcel.
 */
final class ChatHistoryRequestCreator implements Parcelable.Creator<ChatHistoryRequest>
{
    @Override
    public final ChatHistoryRequest createFromParcel(Parcel parcel)
    {
        return new ChatHistoryRequest(parcel);
    }

    @Override
    public final ChatHistoryRequest[] newArray(int size)
    {
        // Every slot starts null until filled.
        return new ChatHistoryRequest[size];
    }
}
