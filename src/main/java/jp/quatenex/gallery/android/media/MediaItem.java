package jp.quatenex.gallery.android.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

import unnamed.FilterType;
import unnamed.FilterType;

/**
 * A photo or video of the device gallery (or of a chat, or of an album on the server) as the media
 * picker and the album screens handle it: where its file is, its size and rotation, whether and
 * how it was edited, and its place in the current selection.
 */
public class MediaItem implements Parcelable, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    /** Media store id of the item. */
    public long id;
    /** Media store bucket (folder) id; 0 when unknown. */
    public long bucketId;
    public int mediaType = TYPE_IMAGE;

    /** Local file, and where edited / decorated / cached copies of it were written. */
    public String filePath;
    public String path;
    public String editedPath;
    public String decoratedPath;
    public String outputPath;
    public String cachedPath;

    /** Content or file address of the item and of its thumbnail, as strings. */
    public String uri;
    public String thumbUri;
    public String localUri;
    /** Address of an item that lives on a server. */
    public String url;

    public int width;
    public int height;
    public int rotation;
    public int originalRotation;
    public long fileSize;
    public long dateTaken;

    /** Image information read from the file (as given by the bitmap decoder). */
    public Object info;
    public Object originalInfo;

    public FilterType editType = FilterType.ORIGINAL;
    public FilterType filterType = FilterType.ORIGINAL;
    public boolean edited;
    public boolean isEdited;
    /** Edit settings: mirrored horizontally, and brightness / contrast offsets (0 = unchanged). */
    public boolean flipped;
    public float brightness;
    public float contrast;
    public boolean decorated;
    public boolean isDecorated;
    public boolean hasDecoration;
    public boolean modified;

    /** Selection: selected flag, index in the selection (negative when not selected). */
    public boolean selected;
    public boolean isSelected;
    public int selectionIndex = -1;

    public boolean local = true;
    public boolean remote;
    public boolean isRemote;
    public boolean fromAlbum;
    public boolean isChat;
    public long chatTime;
    public long messageId;
    public boolean sendAsOriginal;
    public boolean cacheable = true;

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public MediaItem() {
    }

    /** Read in writeToParcel's order; the decoder's image information is not carried. */
    protected MediaItem(Parcel in) {
        id = in.readLong();
        bucketId = in.readLong();
        mediaType = in.readInt();
        filePath = in.readString();
        path = in.readString();
        editedPath = in.readString();
        decoratedPath = in.readString();
        outputPath = in.readString();
        cachedPath = in.readString();
        uri = in.readString();
        thumbUri = in.readString();
        localUri = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        rotation = in.readInt();
        originalRotation = in.readInt();
        fileSize = in.readLong();
        dateTaken = in.readLong();
        editType = FilterType.values()[in.readInt()];
        filterType = FilterType.values()[in.readInt()];
        boolean[] flags = new boolean[15];
        in.readBooleanArray(flags);
        edited = flags[0];
        isEdited = flags[1];
        decorated = flags[2];
        isDecorated = flags[3];
        hasDecoration = flags[4];
        modified = flags[5];
        selected = flags[6];
        isSelected = flags[7];
        local = flags[8];
        remote = flags[9];
        isRemote = flags[10];
        fromAlbum = flags[11];
        isChat = flags[12];
        sendAsOriginal = flags[13];
        cacheable = flags[14];
        selectionIndex = in.readInt();
        chatTime = in.readLong();
        messageId = in.readLong();
        flipped = in.readInt() != 0;
        brightness = in.readFloat();
        contrast = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(bucketId);
        dest.writeInt(mediaType);
        dest.writeString(filePath);
        dest.writeString(path);
        dest.writeString(editedPath);
        dest.writeString(decoratedPath);
        dest.writeString(outputPath);
        dest.writeString(cachedPath);
        dest.writeString(uri);
        dest.writeString(thumbUri);
        dest.writeString(localUri);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(rotation);
        dest.writeInt(originalRotation);
        dest.writeLong(fileSize);
        dest.writeLong(dateTaken);
        dest.writeInt((editType != null ? editType : FilterType.ORIGINAL).ordinal());
        dest.writeInt((filterType != null ? filterType : FilterType.ORIGINAL).ordinal());
        dest.writeBooleanArray(new boolean[] {edited, isEdited, decorated, isDecorated, hasDecoration, modified,
                selected, isSelected, local, remote, isRemote, fromAlbum, isChat, sendAsOriginal, cacheable});
        dest.writeInt(selectionIndex);
        dest.writeLong(chatTime);
        dest.writeLong(messageId);
        dest.writeInt(flipped ? 1 : 0);
        dest.writeFloat(brightness);
        dest.writeFloat(contrast);
    }

    public int getType() {
        return mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isVideo() {
        return mediaType == TYPE_VIDEO;
    }

    public float getRotation() {
        return rotation;
    }

    /** The file to read: the edited copy when there is one, else the original. */
    public String getEffectivePath() {
        if (!TextUtils.isEmpty(decoratedPath)) {
            return decoratedPath;
        }
        if (!TextUtils.isEmpty(editedPath)) {
            return editedPath;
        }
        return !TextUtils.isEmpty(filePath) ? filePath : path;
    }

    /** A file address of the item's local file; null when it has none. */
    public Uri getFileUri() {
        String p = getEffectivePath();
        return TextUtils.isEmpty(p) ? null : Uri.fromFile(new File(p));
    }

    /** The item's address: its edited copy's file address, else the stored uri, else its file address. */
    public Uri getUri() {
        if (!TextUtils.isEmpty(uri) && TextUtils.isEmpty(decoratedPath) && TextUtils.isEmpty(editedPath)) {
            return Uri.parse(uri);
        }
        return getFileUri();
    }

    /** The address to load the image from, as a string. */
    public String getImageUri() {
        Uri u = getUri();
        if (u != null) {
            return u.toString();
        }
        return !TextUtils.isEmpty(localUri) ? localUri : url;
    }

    public String getRemoteUrl() {
        return url;
    }

    public MediaItem copy() {
        try {
            return (MediaItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) o;
        if (id != 0 || other.id != 0) {
            return id == other.id;
        }
        return TextUtils.equals(getImageUri(), other.getImageUri());
    }

    @Override
    public int hashCode() {
        if (id != 0) {
            return (int) (id ^ (id >>> 32));
        }
        String u = getImageUri();
        return u != null ? u.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MediaItem [id=" + id + ", path=" + filePath + ", uri=" + uri + "]";
    }
}
