/*
 * Rebuilds a WriteParams from a Parcel by reading each field by position, so the order of reads
 * here must match the order the fields were written. Nested parcelables are read with their own
 * class loader, and arrays are narrowed to typed arrays through WriteParams.castParcelables.
 */
package jp.quatenex.myhome.android.activity.write;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.music.ProfileMusic;
import jp.quatenex.linecafe.android.api.model.post.LocationModel;
import jp.quatenex.myhome.android.model.PostShareType;

final class WriteParamsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    WriteParams localWriteParams = new WriteParams();
    // The type char is the first character of a string, so an empty string would throw here.
    localWriteParams.type = paramParcel.readString().charAt(0);
    // Only the int 1 decodes as true; any other value is false.
    localWriteParams.hasResult = (1 == paramParcel.readInt());
    localWriteParams.homeId = paramParcel.readString();
    localWriteParams.chatId = paramParcel.readString();
    // The enum is stored as its ordinal, so reordering PostShareType changes how stored values
    // decode, and an out-of-range index throws.
    localWriteParams.postType = PostShareType.values()[paramParcel.readInt()];
    localWriteParams.postId = paramParcel.readString();
    localWriteParams.text = paramParcel.readString();
    localWriteParams.sticker = ((StickerInfo)paramParcel.readParcelable(StickerInfo.class.getClassLoader()));
    localWriteParams.images = WriteParams.castParcelables(paramParcel.readParcelableArray(Uri.class.getClassLoader()), Uri.class);
    // Videos are read with the Uri loader exactly like images; the two arrays are told apart only
    // by position.
    localWriteParams.videos = WriteParams.castParcelables(paramParcel.readParcelableArray(Uri.class.getClassLoader()), Uri.class);
    localWriteParams.files = WriteParams.castParcelables(paramParcel.readParcelableArray(OBSCopy.class.getClassLoader()), OBSCopy.class);
    localWriteParams.location = ((LocationModel)paramParcel.readParcelable(LocationModel.class.getClassLoader()));
    localWriteParams.music = ((ProfileMusic)paramParcel.readParcelable(ProfileMusic.class.getClassLoader()));
    return localWriteParams;
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new WriteParams[paramInt];
  }
}
