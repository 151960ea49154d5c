/*
 * Album model used as a request, adding a request id, message, notify flag, target mid and a list
 * of photo requests. It keeps its own shorter parcel layout instead of the parent's. Neither its
 * Parcel constructor nor its writeToParcel calls the parent's version, so the base status state
 * and fields such as deletedPhotos, pinned and sinceTime do not cross a parcel.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.ByteFlag;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoRequestModel;
import jp.quatenex.linealbum.android.api.model.user.UserModel;

import unnamed.ObjectDumper;

public class AlbumRequestModel extends AlbumItemModel
{

    private static final long serialVersionUID = 6633378431533385310L;
    public static final Parcelable.Creator<AlbumRequestModel> CREATOR = new AlbumRequestModelCreator();
    public boolean notify;
    public String requestId;
    public String requestMessage;
    public ArrayList<PhotoRequestModel> photoRequests;
    /** The group or chat the album belongs to; its uploads are sent and kept under this id. */
    public String mid;


    public AlbumRequestModel()
    {
        // The implicit super() has already applied AlbumItemModel's defaults; this constructor
        // sets the same basics again and adds the request fields, and mid starts null.
        albumId = 0L;
        title = "";
        mainPhoto = new PhotoItemModel();
        isNew = false;
        owner = new UserModel();
        photoCount = 0;
        photoRequests = new ArrayList<>();
        postedUserCount = 0;
        postedUsers = new ArrayList<>();
        recentPhotos = new ArrayList<>();
        requestId = "";
        requestMessage = "";
        notify = false;
    }

    public AlbumRequestModel(Parcel parcel)
    {
        // The implicit super() runs AlbumItemModel's no-argument constructor first, so fields not
        // read here keep those defaults. The read order must match writeToParcel field for field.
        albumId = parcel.readLong();
        title = parcel.readString();
        mainPhoto = (PhotoItemModel)PhotoItemModel.class.cast(parcel.readValue(PhotoItemModel.class.getClassLoader()));
        isNew = ByteFlag.toBoolean(parcel.readByte());
        owner = (UserModel)UserModel.class.cast(parcel.readValue(UserModel.class.getClassLoader()));
        photoCount = parcel.readInt();
        photoRequests = new ArrayList<>();
        parcel.readTypedList(photoRequests, PhotoRequestModel.CREATOR);
        postedUserCount = parcel.readInt();
        postedUsers = new ArrayList<>();
        parcel.readTypedList(postedUsers, UserModel.CREATOR);
        recentPhotos = new ArrayList<>();
        parcel.readTypedList(recentPhotos, PhotoItemModel.CREATOR);
        requestId = parcel.readString();
        requestMessage = parcel.readString();
        notify = ByteFlag.toBoolean(parcel.readByte());
        mid = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeLong(albumId);
        parcel.writeString(title);
        parcel.writeValue(mainPhoto);
        parcel.writeByte(ByteFlag.toByte(isNew));
        parcel.writeValue(owner);
        parcel.writeInt(photoCount);
        parcel.writeTypedList(photoRequests);
        parcel.writeInt(postedUserCount);
        parcel.writeTypedList(postedUsers);
        parcel.writeTypedList(recentPhotos);
        parcel.writeString(requestId);
        parcel.writeString(requestMessage);
        parcel.writeByte(ByteFlag.toByte(notify));
        // writeString accepts a null mid, and the constructor reads it back as null.
        parcel.writeString(mid);
    }

    @Override
    public String toString()
    {
        return ObjectDumper.dump(this);
    }

    @Override
    public final boolean isEmpty()
    {
        boolean flag;
        // Emptiness here depends only on photoRequests: a request with an album id but no photo
        // requests is empty, and one with albumId 0 and photo requests is not.
        if(photoRequests == null || photoRequests.size() == 0)
            flag = true;
        else
            flag = false;
        return flag;
    }


}
