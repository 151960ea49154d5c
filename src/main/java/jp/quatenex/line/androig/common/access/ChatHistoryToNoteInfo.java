/*
 * Parcelable bundle of text, OBS copy entries and a location. writeToParcel and the Parcel
 * constructor must keep the same order: text, then the OBSCopyInfo array, then the location.
 */
package jp.quatenex.line.androig.common.access;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

public class ChatHistoryToNoteInfo implements Parcelable {
    private static String extraKey = "jp.quatenex.line.androig.intent.extras.CHATHISTORYTONOTEINFO";
    /**
     * Android's Parcelable contract looks up this static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<ChatHistoryToNoteInfo> CREATOR = new ChatHistoryToNoteInfoCreator();
    public final String text;
    public final List<OBSCopyInfo> obsCopyInfos;
    public final Location location;

    public ChatHistoryToNoteInfo(Parcel in) {
        // This class's loader is used to unparcel the OBSCopyInfo and Location objects.
        ClassLoader cl = this.getClass().getClassLoader();
        this.text = in.readString();
        Parcelable[] parcelableObsCopyInfos = in.readParcelableArray(cl);
        // A null array written by writeToParcel comes back as null, so obsCopyInfos stays null
        // rather than becoming an empty list.
        if(parcelableObsCopyInfos != null) {
            this.obsCopyInfos = new ArrayList<OBSCopyInfo>();

            for (Parcelable p : parcelableObsCopyInfos) {
                this.obsCopyInfos.add((OBSCopyInfo) p);
            }
        } else {
            this.obsCopyInfos = null;
        }
        this.location = in.readParcelable(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        // A null text is written as an empty string, so after a round trip text is "" instead of
        // null.
        out.writeString(this.text == null ? "" : this.text);
        if(this.obsCopyInfos != null) {
            // The list is turned into an array because the constructor reads it back with
            // readParcelableArray.
            out.writeParcelableArray(this.obsCopyInfos.toArray(new OBSCopyInfo[this.obsCopyInfos.size()]), flag);
        } else {
            out.writeParcelableArray(null, flag);
        }
        out.writeParcelable(this.location, flag);
    }

    @Override
    public String toString() {
        return "text=" + this.text + " obsCopyInfos=" + this.obsCopyInfos + " location=" + this.location;
    }
}
