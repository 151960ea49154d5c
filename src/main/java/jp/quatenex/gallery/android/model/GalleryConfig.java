package jp.quatenex.gallery.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the album gallery screens are working on, shared between them (see SharedDataStore
 * "galleryConfig"): the chat/group and album, whether a new album is being made, how many albums
 * and items there already are, and how many items may be picked.
 */
public class GalleryConfig implements Parcelable {

    public String groupId;
    public String homeId;
    public String chatId;
    public int chatType = -1;
    public long albumId;
    public String albumTitle;
    public boolean isMakeAlbum = true;
    public boolean determineSelAlbum;
    public int currentAlbumCount;
    public int currentAlbumItemCount;
    public int maxSelectCount = Integer.MAX_VALUE;
    public int limitSelectCount = Integer.MAX_VALUE;
    /** Layout of the album grid already used: full rows, items in the last row, whether it is full. */
    public int usedRowCount;
    public int lastRowItemCount;
    public boolean lastRowFilled;

    public static final Parcelable.Creator<GalleryConfig> CREATOR = new Parcelable.Creator<GalleryConfig>() {
        @Override
        public GalleryConfig createFromParcel(Parcel in) {
            GalleryConfig c = new GalleryConfig();
            c.groupId = in.readString();
            c.homeId = in.readString();
            c.chatId = in.readString();
            c.chatType = in.readInt();
            c.albumId = in.readLong();
            c.albumTitle = in.readString();
            c.isMakeAlbum = in.readInt() != 0;
            c.determineSelAlbum = in.readInt() != 0;
            c.currentAlbumCount = in.readInt();
            c.currentAlbumItemCount = in.readInt();
            c.maxSelectCount = in.readInt();
            c.limitSelectCount = in.readInt();
            c.usedRowCount = in.readInt();
            c.lastRowItemCount = in.readInt();
            c.lastRowFilled = in.readInt() != 0;
            return c;
        }

        @Override
        public GalleryConfig[] newArray(int size) {
            return new GalleryConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as CREATOR reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(homeId);
        dest.writeString(chatId);
        dest.writeInt(chatType);
        dest.writeLong(albumId);
        dest.writeString(albumTitle);
        dest.writeInt(isMakeAlbum ? 1 : 0);
        dest.writeInt(determineSelAlbum ? 1 : 0);
        dest.writeInt(currentAlbumCount);
        dest.writeInt(currentAlbumItemCount);
        dest.writeInt(maxSelectCount);
        dest.writeInt(limitSelectCount);
        dest.writeInt(usedRowCount);
        dest.writeInt(lastRowItemCount);
        dest.writeInt(lastRowFilled ? 1 : 0);
    }

    /** Back to the defaults (nothing chosen). */
    public void clear() {
        groupId = null;
        homeId = null;
        chatId = null;
        chatType = -1;
        albumId = 0L;
        albumTitle = null;
        isMakeAlbum = true;
        determineSelAlbum = false;
        currentAlbumCount = 0;
        currentAlbumItemCount = 0;
        maxSelectCount = Integer.MAX_VALUE;
        limitSelectCount = Integer.MAX_VALUE;
        usedRowCount = 0;
        lastRowItemCount = 0;
        lastRowFilled = false;
    }
}
