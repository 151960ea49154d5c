package jp.quatenex.myhome.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A range [start, end) of a text that links somewhere (link) or mentions a user (user), possibly
 * shown in bold (highlighted). A card text may carry its own text and link ranges (text, links).
 */
public class TextMetaData extends MediaBase implements Parcelable, Serializable {

    private static final long serialVersionUID = -1768792746L;

    public static final Parcelable.Creator<TextMetaData> CREATOR = new Parcelable.Creator<TextMetaData>() {
        @Override
        public TextMetaData createFromParcel(Parcel in) {
            return new TextMetaData(in);
        }

        @Override
        public TextMetaData[] newArray(int size) {
            return new TextMetaData[size];
        }
    };

    public int start;
    public int end;
    public MetaData link;
    public User user;
    public boolean highlighted;
    public MetaData metaType;
    public String text;
    public List<TextMetaData> links;

    /** An empty range; card texts (ContentItem) fill only text and links. */
    public TextMetaData() {
    }

    public TextMetaData(int start, int end, MetaData link, User user, boolean highlighted) {
        this.start = start;
        this.end = end;
        this.link = link;
        this.user = user;
        this.highlighted = highlighted;
    }

    TextMetaData(Parcel in) {
        start = in.readInt();
        end = in.readInt();
        link = (MetaData) in.readSerializable();
        user = (User) in.readSerializable();
        highlighted = in.readInt() != 0;
        metaType = (MetaData) in.readSerializable();
        text = in.readString();
        if (in.readInt() != 0) {
            links = new ArrayList<TextMetaData>();
            in.readTypedList(links, CREATOR);
        }
    }

    /** A range must be non-empty and point at a link or a user. */
    @Override
    public boolean isValid() {
        return start >= 0 && end > start && (link != null || user != null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeSerializable(link);
        dest.writeSerializable(user);
        dest.writeInt(highlighted ? 1 : 0);
        dest.writeSerializable(metaType);
        dest.writeString(text);
        dest.writeInt(links != null ? 1 : 0);
        if (links != null) {
            dest.writeTypedList(links);
        }
    }
}
