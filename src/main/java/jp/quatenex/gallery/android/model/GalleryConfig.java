package jp.quatenex.gallery.android.model;

/**
 * What the album gallery screens are working on, shared between them (see SharedDataStore
 * "galleryConfig"): the chat/group and album, whether a new album is being made, how many albums
 * and items there already are, and how many items may be picked.
 */
public class GalleryConfig {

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
