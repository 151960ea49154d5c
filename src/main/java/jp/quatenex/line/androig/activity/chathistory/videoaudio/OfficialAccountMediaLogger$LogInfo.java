/*
 * A Parcelable record of the data used to log a played media item: its server id, position, sender
 * mid and link URL. writeToParcel writes serverId, position, fromMid and linkUrl, and the Parcel
 * constructor reads them back in that same order. Changing the order on only one side shifts every
 * field after that point.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.Parcel;
import android.os.Parcelable;

public class OfficialAccountMediaLogger$LogInfo implements Parcelable
{

    public static final Parcelable.Creator<OfficialAccountMediaLogger$LogInfo> CREATOR = new LogInfoCreator();
    private final String fromMid;
    private final String linkUrl;
    /**
     * Stored boxed, but both constructors always fill it, so unboxing in getPosition and
     * writeToParcel cannot meet a null.
     */
    private final Integer position;
    private final String serverId;

    public int describeContents()
    {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    public final int getPosition()
    {
        return position.intValue();
    }

    public final String getFromMid()
    {
        return fromMid;
    }

    public final String getLinkUrl()
    {
        return linkUrl;
    }

    public final String getServerId()
    {
        return serverId;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(serverId);
        parcel.writeInt(position.intValue());
        parcel.writeString(fromMid);
        parcel.writeString(linkUrl);
    }

    private OfficialAccountMediaLogger$LogInfo(Parcel parcel)
    {
        serverId = parcel.readString();
        position = Integer.valueOf(parcel.readInt());
        fromMid = parcel.readString();
        linkUrl = parcel.readString();
    }


    /**
     * A package-visible overload that forwards to the private Parcel constructor; the byte is
     * ignored.
     */
    OfficialAccountMediaLogger$LogInfo(Parcel parcel, byte dummy)
    {
        this(parcel);
    }

    public OfficialAccountMediaLogger$LogInfo(String serverId, int position, String fromMid, String linkUrl)
    {
        this.serverId = serverId;
        this.position = Integer.valueOf(position);
        this.fromMid = fromMid;
        this.linkUrl = linkUrl;
    }
}
