/*
 * Parcelable message sent to watch clients, storing every field in one Bundle under fixed string
 * keys. The short constructor makes a TEXT message with no sticker, chat or group data and zero
 * counts. The full constructor always writes the type, time, sender and count keys, but adds the
 * content, sticker and group keys only when they are given. writeToParcel and the Parcel
 * constructor move the Bundle whole, and toString renders every key for logging.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 갤럭시 기어에 수신되는 PushMessge의 컨테이너
 */

public class PushMessageForWatch implements Parcelable {

    public static final Creator<PushMessageForWatch> CREATOR = new PushMessageForWatchCreator();

    private final Bundle extras;

    public PushMessageForWatch(String content, long receivedTime, String receivedTimeStr, String fromMid) {
        this(MessageType.TEXT, content, null, null, null, receivedTime, receivedTimeStr, fromMid, null, null, null, 0, 0);
    }

    /**
     * Boxed sticker ids allow absence: a null leaves its key out. Key strings must stay exactly as
     * written, since toString and any reader of a parcelled copy look them up by name.
     */
    public PushMessageForWatch(MessageType messageType, String content, Long stickerId, Long stickerPackageId, Long stickerPackageVersion, long receivedTime, String receivedTimeStr, String fromMid, String fromChatId, String fromName, String groupName, int totalPushCount, int currnetIndex) {
        extras = new Bundle();
        final Bundle bundle = extras;
        // Stores the type's code, which toString maps back with fromCode.
        bundle.putString("CONTENTTYPE", messageType.code);
        extras.putLong("RECEVIEDTIME", receivedTime);
        extras.putString("RECEVIEDTIMESTR", receivedTimeStr);
        extras.putString("FROMMID", fromMid);
        extras.putString("FROMCHATID", fromChatId);
        extras.putString("FROMNAME", fromName);
        extras.putInt("TOTALPUSHCOUNT", totalPushCount);
        extras.putInt("CURRNETINDEX", currnetIndex);
        if (content != null) {
            extras.putString("CONTENT", content);
        }
        if (stickerId != null) {
            extras.putLong("STICKERID", stickerId);
        }
        if (stickerPackageId != null) {
            extras.putLong("STICKERPACKAGEID", stickerPackageId);
        }
        if (stickerPackageVersion != null) {
            extras.putLong("STICKERPACKAGEVERSION", stickerPackageVersion);
        }
        if (groupName != null) {
            extras.putString("GROUPNAME", groupName);
        }
    }

    public PushMessageForWatch(Parcel in) {
        extras = in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Absent sticker keys print as 0 because Bundle.getLong defaults to 0, and absent strings
        // print as null.
        sb.append("CONTENTTYPE=").append(MessageType.fromCode(extras.getString("CONTENTTYPE")).name()).append(", ");
        sb.append("CONTENT=").append(extras.getString("CONTENT")).append(", ");
        sb.append("STICKERID=").append(extras.getLong("STICKERID")).append(", ");
        sb.append("STICKERPACKAGEID=").append(extras.getLong("STICKERPACKAGEID")).append(", ");
        sb.append("STICKERPACKAGEVERSION=").append(extras.getLong("STICKERPACKAGEVERSION")).append(", ");
        // The received time is shown in the device locale, next to the preformatted string.
        sb.append("RECEVIEDTIME=").append(new Date(extras.getLong("RECEVIEDTIME")).toLocaleString()).append(", ");
        sb.append("RECEVIEDTIMESTR=").append(extras.getString("RECEVIEDTIMESTR")).append(", ");
        sb.append("FROMMID=").append(extras.getString("FROMMID")).append(", ");
        sb.append("FROMCHATID=").append(extras.getString("FROMCHATID")).append(", ");
        sb.append("FROMNAME=").append(extras.getString("FROMNAME")).append(", ");
        sb.append("GROUPNAME=").append(extras.getString("GROUPNAME")).append(", ");
        sb.append("TOTALPUSHCOUNT=").append(extras.getInt("TOTALPUSHCOUNT")).append(", ");
        sb.append("CURRNETINDEX=").append(extras.getInt("CURRNETINDEX")).append(", ");
        return sb.toString();
    }
}
