/*
 * Reads back a share payload written by AlbumListActivity$ShareToAlbumData. A Parcel holds no
 * field names, so any difference from the write order shifts every later read.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.gallery.android.media.MediaItem;

/**
 * Rebuilds AlbumListActivity$ShareToAlbumData from a parcel, reading in the order writeToParcel
 * writes: flags, groupId, chatType, size, uris, media items.
 */
final class ShareToAlbumDataCreator implements Parcelable.Creator<AlbumListActivity$ShareToAlbumData>
{
    @Override
    public final AlbumListActivity$ShareToAlbumData createFromParcel(Parcel in)
    {
        AlbumListActivity$ShareToAlbumData data = new AlbumListActivity$ShareToAlbumData();
        data.flags = in.readInt();
        data.groupId = in.readString();
        data.chatType = in.readInt();
        data.size = in.readInt();
        // Each array is read with its own class's loader, so the elements are unparcelled as Uri
        // and MediaItem objects.
        data.uris = toUris(in.readParcelableArray(Uri.class.getClassLoader()));
        data.mediaItems = toMediaItems(in.readParcelableArray(MediaItem.class.getClassLoader()));
        return data;
    }

    @Override
    public final AlbumListActivity$ShareToAlbumData[] newArray(int size)
    {
        // Parcelable.Creator needs this for typed arrays, and every element starts as null.
        return new AlbumListActivity$ShareToAlbumData[size];
    }

    // readParcelableArray returns Parcelable[], so the elements are copied into typed arrays.
    private static Uri[] toUris(Parcelable[] items)
    {
        // A null array comes back as null, not as an empty array.
        if (items == null) {
            return null;
        }
        Uri[] uris = new Uri[items.length];
        for (int i = 0; i < items.length; i++) {
            // The cast throws ClassCastException if the parcel holds elements of another type.
            uris[i] = (Uri) items[i];
        }
        return uris;
    }

    private static MediaItem[] toMediaItems(Parcelable[] items)
    {
        if (items == null) {
            return null;
        }
        MediaItem[] mediaItems = new MediaItem[items.length];
        for (int i = 0; i < items.length; i++) {
            mediaItems[i] = (MediaItem) items[i];
        }
        return mediaItems;
    }
}
