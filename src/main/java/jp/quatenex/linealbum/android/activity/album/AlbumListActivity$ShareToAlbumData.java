/*
 * Gathers the arguments for opening AlbumListActivity in share mode and turns them into an Intent.
 * Each setter stores the group id and chat type plus one payload, and records in the flags bit
 * mask which values it set. launch copies into the Intent only the extras whose bits are set, so a
 * value that was never set is left out rather than sent as a default. writeToParcel writes the
 * mask first and then the fields.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.quatenex.gallery.android.media.MediaItem;

import unnamed.UploadMode;

public class AlbumListActivity$ShareToAlbumData implements Parcelable
{

    /**
     * Rebuilds instances from a Parcel and must read the values in the same order that
     * writeToParcel writes them.
     */
    public static final Creator<AlbumListActivity$ShareToAlbumData> CREATOR = new ShareToAlbumDataCreator();

    // 설정된 항목을 나타내는 비트 플래그
    int flags;
    String groupId;
    int size;
    Uri[] uris;
    MediaItem[] mediaItems;
    int chatType;

    public final void setUris(String groupId, List<Uri> uriList, int chatType) {
        this.groupId = groupId;
        // Each of the three setters sets 0x1 (group id), 0x4 (type extra) and 0x2 (chat type);
        // only the payload bit differs between them.
        flags |= 0x1;
        flags |= 0x4;
        this.chatType = chatType;
        flags |= 0x2;
        // An empty list gives an empty array, which launch still sends as an empty extra.
        this.uris = uriList.toArray(new Uri[0]);
        flags |= 0x8;
    }

    public final void setMediaItems(String groupId, List<MediaItem> gallerySelectedItems, int chatType)
    {
        this.groupId = groupId;
        flags |= 0x1;
        flags |= 0x4;
        this.chatType = chatType;
        flags |= 0x2;
        this.mediaItems = gallerySelectedItems.toArray(new MediaItem[0]);
        flags |= 0x10;
    }

    public final void setOptions(String groupId, int chatType, int size) {
        this.groupId = groupId;
        flags |= 0x1;
        flags |= 0x4;
        this.chatType = chatType;
        flags |= 0x2;
        // 0x20 has no field behind it; it only makes launch add the chat-room upload mode.
        flags |= 0x20;
        this.size = size;
        flags |= 0x40;
    }


    public final void launch(Context context) {
        Intent i = new Intent(context, AlbumListActivity.class);
        // Example: after only setMediaItems, flags is 0x17, so the Intent gets groupId, type 2,
        // chatType and gallerySelectedImages, and no uploadMode or size.
        if ((flags & 0x1) > 0) {
            i.putExtra("groupId", groupId);
        }
        if ((flags & 0x4) > 0) {
            i.putExtra("type", 2);
        }
        if ((flags & 0x2) > 0) {
            i.putExtra("chatType", chatType);
        }
        if ((flags & 0x8) > 0) {
            i.putParcelableArrayListExtra("selectedImages", new ArrayList<Uri>(Arrays.asList(uris)));
        }
        if ((flags & 0x10) > 0) {
            i.putParcelableArrayListExtra("gallerySelectedImages", new ArrayList<MediaItem>(Arrays.asList(mediaItems)));
        }
        if ((flags & 0x20) > 0) {
            i.putExtra("uploadMode", UploadMode.CHATROOM.getCode());
        }
        if ((flags & 0x40) > 0) {
            i.putExtra("size", size);
        }
        context.startActivity(i);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.flags);
        dest.writeString(groupId);
        dest.writeInt(chatType);
        dest.writeInt(size);
        dest.writeParcelableArray(uris, flags);
        dest.writeParcelableArray(mediaItems, flags);
    }

}
