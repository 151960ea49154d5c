/*
 * Holds one comment on a post as data that mostly does not change: only a status, an upload
 * progress counter and a pending flag can be changed by callers. A comment can travel between
 * Android components as a Parcelable, which CommentCreator reads back, and it is also
 * Serializable. Two comments are equal when they share a post id and a serial number, so the other
 * fields play no part in List lookups such as contains or indexOf.
 */
package jp.quatenex.myhome.android.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model.User;

import unnamed.StringUtils;

public final class Comment extends MediaBase implements Parcelable, Serializable {

    private static final long serialVersionUID = -1768792746L;

    /**
     * Can be changed and may be null; getState reads null as COMPLETE.
     */
    private CommentStatus state;
    
    public final int serialNumber;
    public final String homeId;
    public final String postId;
    public final User user;
    public final long time;
    public final String text;
    public final StickerInfo2 sticker;
    public final ObsMedia obsMedia;
    public final List<TextMetaData> recallList;
    public final boolean hidden;
    
    /**
     * Not written by writeToParcel, so a parcelled copy starts at 0 (Java serialization does keep
     * it).
     */
    public int progress = 0;
    /**
     * Transient and not parcelled, so a copy made either way comes back false.
     */
    public transient boolean pending = false;

    public Comment(int sn, String homeId, String postId, User user, long time, String text,
    		StickerInfo2 sticker, ObsMedia obsMedia, List<TextMetaData> recallList, boolean hidden, CommentStatus state) {
        this.serialNumber = sn;
        this.homeId = homeId;
        this.postId = postId;
        this.user = user;
        this.time = time;
        this.text = text;
        this.sticker = sticker;
        this.obsMedia = obsMedia;
        this.recallList = recallList;
        this.hidden = hidden;
        this.state = state;
    }

    /**
     * A null state, such as one passed to the constructor, reads as COMPLETE, so setState(null)
     * puts back that default.
     */
    public final CommentStatus getState() {
        return state != null ? state : CommentStatus.COMPLETE;
    }

    public final void setState(CommentStatus state) {
        this.state = state;
    }

    @Override
	public final boolean isValid() {
        // Needs a serial number of zero or more and a non-empty post id; for example, sn -1 fails
        // even when a post id is set.
        return serialNumber >= 0 && StringUtils.isNotEmpty(postId);
    }

    @Override
	@SuppressWarnings({"RedundantIfStatement"})
    public final boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof Comment)) return false;

        Comment that = (Comment) o;
        // Compares post ids safely for null: two null ids match, but one null and one set do not.
        if (this.postId == null ? that.postId != null : !this.postId.equals(that.postId)) return false;
        if (this.serialNumber != that.serialNumber) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "Comment [sn='" + serialNumber + "' homeId='" + homeId + "' postId='" + postId + "' user='" + user + "' text='" + text + "' sticker='" + sticker + "' obsMedia='" + obsMedia + "' recallList='" + recallList + "' state='" + state + "' progress='" + progress + "' ]";
    }


    // Parcelable //////////////////////////////////////////////////////////////////////////////////

    public static final Creator<Comment> CREATOR = new CommentCreator();

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other misreads the parcel; progress and pending are not read and keep their
     * initial values.
     */
    Comment(Parcel in) {
		serialNumber = in.readInt();
		homeId = in.readString();
		postId = in.readString();
		user = (User)in.readSerializable();
		time = in.readLong();
		text = in.readString();
		sticker = (StickerInfo2)in.readSerializable();
		obsMedia = (ObsMedia)in.readSerializable();
		// readTypedList fills a list that already exists, so one is created here first.
		recallList = new ArrayList<TextMetaData>();
		in.readTypedList(recallList, TextMetaData.CREATOR);
		// hidden travels as a one-element boolean array, so element 0 holds the value.
		hidden = in.createBooleanArray()[0];
		state = (CommentStatus)in.readSerializable();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNumber);
		dest.writeString(homeId);
		dest.writeString(postId);
		dest.writeSerializable(user);
		dest.writeLong(time);
		dest.writeString(text);
		dest.writeSerializable(sticker);
		dest.writeSerializable(obsMedia);
		dest.writeTypedList(recallList);
		dest.writeBooleanArray(new boolean[]{hidden});
		dest.writeSerializable(state);
	}
}
