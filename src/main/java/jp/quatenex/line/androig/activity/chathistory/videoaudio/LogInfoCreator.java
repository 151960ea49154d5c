/*
 * Lets Android rebuild log info objects from a Parcel; the log info's own parcel constructor reads
 * the fields.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a media log info from its parcel.
 */
final class LogInfoCreator implements Parcelable.Creator<OfficialAccountMediaLogger$LogInfo>
{
    @Override
    public OfficialAccountMediaLogger$LogInfo createFromParcel(Parcel parcel)
    {
        return new OfficialAccountMediaLogger$LogInfo(parcel, (byte) 0);
    }

    @Override
    public OfficialAccountMediaLogger$LogInfo[] newArray(int size)
    {
        // Every slot starts as null, as the Parcelable contract expects of newArray.
        return new OfficialAccountMediaLogger$LogInfo[size];
    }
}
