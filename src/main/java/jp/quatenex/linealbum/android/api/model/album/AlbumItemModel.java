/*
 * Model of one album, filled from a server JSON object by parseJson or fromJson and moved between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order, after the base class state handled by super. savedTime,
 * uploadStatus, uploadFinished, deleted, serverTimestamp and localTimestamp are neither parsed nor
 * parcelled, so they live only on the object that set them. Helper methods derive sort time,
 * emptiness, upload state and the photos added after sinceTime.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quatenex.gallery.android.media.ByteFlag;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.user.UserModel;
import jp.quatenex.linecafe.android.api.model.AbstractStatusHolderModel;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DateParser;
import unnamed.JsonParsable;
import unnamed.PostAccessState;

public class AlbumItemModel extends AbstractStatusHolderModel
    implements android.os.Parcelable, JsonParsable, Cloneable, AlbumEntry
{

    private static final long serialVersionUID = -2861950255718205579L;
    /**
     * Server id; 0 means no album for isEmpty, and any value at or below 0 counts as temporary.
     */
    public long albumId;
    public boolean enabled;
    public boolean favorite;
    /**
     * Photos removed since the request's cursor; isUnchanged reads it together with photos.
     */
    public ArrayList<PhotoItemModel> deletedPhotos;
    public boolean isNew;
    public boolean pinned;
    /**
     * Threshold for getNewPhotos; it is not read from JSON, only set by callers or restored from a
     * parcel.
     */
    public long sinceTime;
    public ArrayList<PhotoItemModel> photos;
    public ArrayList<UserModel> postedUsers;
    public ArrayList<PhotoItemModel> recentPhotos;
    public String title;
    public String duplicatedTitleMessage;
    public int selected;
    public PhotoItemModel mainPhoto;
    public UserModel owner;
    public int postedUserCount;
    public long lastPostedTime;
    public int photoCountLimit;
    public int albumCountLimit;
    /**
     * serverTimestamp and localTimestamp are not set by parseJson and are not parcelled.
     */
    public long serverTimestamp;
    public long localTimestamp;
    public int photoCount;
    /** When photos of this album were last saved to the device; 0 when never. */
    public long savedTime;
    /**
     * Upload state shown on the group album grid (not parcelled): 0 none, 1 the album was created
     * by an upload still running, 2 photos are being added to it.
     */
    public int uploadStatus;
    /** An upload that created this album has finished since the grid last showed it. */
    public boolean uploadFinished;
    /** The album was deleted on the server while it was listed; it can no longer be opened. */
    public boolean deleted;
    /**
     * Used by Android to rebuild this model from a parcel.
     */
    public static final Parcelable.Creator<AlbumItemModel> CREATOR = new AlbumItemModelCreator();

    /** An album made on this device that has no server id yet. */
    public boolean isTemporary()
    {
        // Negative ids count as temporary too, while isEmpty treats only 0 as empty.
        return albumId <= 0L;
    }

    /**
     * Sets every list to a new empty list and the nested photo and owner to blank models, so
     * parseJson can append without null checks; enabled starts true.
     */
    public AlbumItemModel()
    {
        selected = 0;
        albumId = 0L;
        lastPostedTime = 0L;
        title = "";
        duplicatedTitleMessage = "";
        mainPhoto = new PhotoItemModel();
        isNew = false;
        owner = new UserModel();
        photoCount = 0;
        photos = new ArrayList<>();
        postedUserCount = 0;
        postedUsers = new ArrayList<>();
        recentPhotos = new ArrayList<>();
        deletedPhotos = new ArrayList<>();
        photoCountLimit = 0;
        albumCountLimit = 0;
        pinned = false;
        favorite = false;
        enabled = true;
        sinceTime = 0L;
    }

    public AlbumItemModel(Parcel parcel)
    {
        // super(parcel) must come first because writeToParcel writes the base state before
        // albumId; a change to one order has to be made in the other.
        super(parcel);
        albumId = parcel.readLong();
        lastPostedTime = parcel.readLong();
        title = parcel.readString();
        duplicatedTitleMessage = parcel.readString();
        // readValue returns the object written by writeValue; Class.cast passes a null through
        // unchanged.
        mainPhoto = (PhotoItemModel)PhotoItemModel.class.cast(parcel.readValue(PhotoItemModel.class.getClassLoader()));
        isNew = ByteFlag.toBoolean(parcel.readByte());
        owner = (UserModel)UserModel.class.cast(parcel.readValue(UserModel.class.getClassLoader()));
        photoCount = parcel.readInt();
        photos = new ArrayList<>();
        parcel.readTypedList(photos, PhotoItemModel.CREATOR);
        postedUserCount = parcel.readInt();
        postedUsers = new ArrayList<>();
        parcel.readTypedList(postedUsers, UserModel.CREATOR);
        recentPhotos = new ArrayList<>();
        deletedPhotos = new ArrayList<>();
        // recentPhotos is read before deletedPhotos, the same order writeToParcel uses.
        parcel.readTypedList(recentPhotos, PhotoItemModel.CREATOR);
        parcel.readTypedList(deletedPhotos, PhotoItemModel.CREATOR);
        photoCountLimit = parcel.readInt();
        albumCountLimit = parcel.readInt();
        selected = parcel.readInt();
        pinned = ByteFlag.toBoolean(parcel.readByte());
        favorite = ByteFlag.toBoolean(parcel.readByte());
        enabled = ByteFlag.toBoolean(parcel.readByte());
        sinceTime = parcel.readLong();
    }

    public static AlbumItemModel fromJson(JSONObject jsonobject)
    {
        AlbumItemModel albumitemmodel = new AlbumItemModel();
        albumitemmodel.parseJson(jsonobject);
        return albumitemmodel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeLong(albumId);
        parcel.writeLong(lastPostedTime);
        parcel.writeString(title);
        parcel.writeString(duplicatedTitleMessage);
        parcel.writeValue(mainPhoto);
        parcel.writeByte(ByteFlag.toByte(isNew));
        parcel.writeValue(owner);
        parcel.writeInt(photoCount);
        parcel.writeTypedList(photos);
        parcel.writeInt(postedUserCount);
        parcel.writeTypedList(postedUsers);
        parcel.writeTypedList(recentPhotos);
        parcel.writeTypedList(deletedPhotos);
        parcel.writeInt(photoCountLimit);
        parcel.writeInt(albumCountLimit);
        parcel.writeInt(selected);
        parcel.writeByte(ByteFlag.toByte(pinned));
        parcel.writeByte(ByteFlag.toByte(favorite));
        parcel.writeByte(ByteFlag.toByte(enabled));
        parcel.writeLong(sinceTime);
    }

    /**
     * Any non-zero selected value counts, so both 1 and 2 are selected.
     */
    public final boolean isSelected()
    {
        return selected != 0;
    }

    /**
     * An answer to an "updated since" request that carries no photo changes, so the caller's
     * timestamps stay current.
     */
    public final boolean isUnchanged()
    {
        // A null list counts the same as an empty one.
        return (photos == null || photos.isEmpty()) && (deletedPhotos == null || deletedPhotos.isEmpty());
    }

    /**
     * selected is the local upload mark: 1 for an album created here and not yet uploaded, 2 for
     * one picked for an upload; either waits for its upload to end.
     */
    public final boolean isUploadPending()
    {
        // Same test as isSelected; isUploading narrows it to the value 1.
        return selected != 0;
    }

    public final boolean isUploading()
    {
        return selected == 1;
    }

    @Override
    public final long getSortTime()
    {
        // An album with lastPostedTime 0 and createdTime 500 sorts at 500.
        long l;
        // falls back to the creation time when nothing was posted yet
        if(lastPostedTime != 0L)
            l = lastPostedTime;
        else
            l = createdTime;
        return l;
    }

    @Override
    public boolean isEmpty()
    {
        boolean flag;
        // Only albumId 0 is empty; the photo lists are not looked at.
        if(0L == albumId)
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        return (AlbumItemModel)super.clone();
    }

    @Override
    public final void parseJson(JSONObject jsonobject)
    {
        int j;
        // A null object leaves the model unchanged. Each field is set only when its key is
        // present, so absent keys keep their current values.
        if(jsonobject == null)
            return;
        // createdTime, modifiedTime and status are base-class fields set here. Times, ids and
        // counts are read as strings and parsed with 0 as the fallback passed to DateParser.
        if(jsonobject.has("created"))
            createdTime = DateParser.parseLong(jsonobject.optString("created"), 0L);
        if(jsonobject.has("modified"))
            modifiedTime = DateParser.parseLong(jsonobject.optString("modified"), 0L);
        if(jsonobject.has("status"))
            status = PostAccessState.valueOf(jsonobject.optString("status"));
        // id is parsed before photos so that each parsed photo can be stamped with this album's id
        // below.
        if(jsonobject.has("id"))
            albumId = DateParser.parseLong(jsonobject.optString("id"), 0L);
        if(jsonobject.has("title"))
            title = jsonobject.optString("title");
        if(jsonobject.has("duplicatedTitleMessage"))
            duplicatedTitleMessage = jsonobject.optString("duplicatedTitleMessage");
        if(jsonobject.has("newFlag"))
            isNew = jsonobject.optBoolean("newFlag");
        if(jsonobject.has("photoCount"))
            photoCount = DateParser.parseInt(jsonobject.optString("photoCount"), 0);
        if(jsonobject.has("lastPosted"))
            lastPostedTime = DateParser.parseLong(jsonobject.optString("lastPosted"), 0L);
        if(jsonobject.has("postedUserCount"))
            postedUserCount = DateParser.parseInt(jsonobject.optString("postedUserCount"), 0);
        if(jsonobject.has("photoCountLimit"))
            photoCountLimit = DateParser.parseInt(jsonobject.optString("photoCountLimit"), 0);
        if(jsonobject.has("albumCountLimit"))
            albumCountLimit = DateParser.parseInt(jsonobject.optString("albumCountLimit"), 0);
        if(jsonobject.has("owner"))
            owner = UserModel.fromJson(jsonobject.optJSONObject("owner"));
        if(jsonobject.has("mainPhoto"))
            mainPhoto = PhotoItemModel.fromJson(jsonobject.optJSONObject("mainPhoto"));
        // List entries are appended to the existing lists rather than replacing them, so parsing
        // into an already filled model adds to its lists. Only photos gets albumId set;
        // deletedPhotos, postedUsers and recentPhotos keep what their own parsers gave.
        if(jsonobject.has("photos"))
        {
            JSONArray jsonarray = jsonobject.optJSONArray("photos");
            int i = jsonarray.length();
            for(j = 0; j < i; j++)
            {
                PhotoItemModel photoitemmodel = PhotoItemModel.fromJson(jsonarray.optJSONObject(j));
                photoitemmodel.albumId = albumId;
                photos.add(photoitemmodel);
            }

        }
        if(jsonobject.has("deletedPhotos"))
        {
            JSONArray jsonarray1 = jsonobject.optJSONArray("deletedPhotos");
            int k = jsonarray1.length();
            for(j = 0; j < k; j++)
            {
                JSONObject jsonobject1 = jsonarray1.optJSONObject(j);
                deletedPhotos.add(PhotoItemModel.fromJson(jsonobject1));
            }

        }
        if(jsonobject.has("postedUsers"))
        {
            JSONArray jsonarray2 = jsonobject.optJSONArray("postedUsers");
            int l = jsonarray2.length();
            for(j = 0; j < l; j++)
            {
                JSONObject jsonobject2 = jsonarray2.optJSONObject(j);
                postedUsers.add(UserModel.fromJson(jsonobject2));
            }

        }
        if(jsonobject.has("recentPhotos"))
        {
            JSONArray jsonarray3 = jsonobject.optJSONArray("recentPhotos");
            int i1 = jsonarray3.length();
            for(j = 0; j < i1; j++)
            {
                JSONObject jsonobject3 = jsonarray3.optJSONObject(j);
                recentPhotos.add(PhotoItemModel.fromJson(jsonobject3));
            }

        }
    }

    public final ArrayList<Long> getPhotoIds()
    {
        ArrayList<Long> arraylist = new ArrayList<>();
        // Returns ids in photo order, or an empty list when photos is null or empty; the result is
        // never null.
        if(photos != null && !photos.isEmpty())
        {
            PhotoItemModel photoitemmodel;
            for(Iterator iterator = photos.iterator(); iterator.hasNext(); arraylist.add(Long.valueOf(photoitemmodel.photoId)))
                photoitemmodel = (PhotoItemModel)iterator.next();

        }
        return arraylist;
    }

    public final ArrayList<PhotoItemModel> getNewPhotos()
    {
        ArrayList<PhotoItemModel> arraylist = new ArrayList<>();
        // Returns an empty list unless both albumId and sinceTime are non-zero. The test is
        // strictly later: with sinceTime 1000, a photo created at 1000 is left out and one created
        // at 1001 is kept.
        if(albumId != 0L && sinceTime != 0L)
        {
            Iterator iterator = photos.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                PhotoItemModel photoitemmodel = (PhotoItemModel)iterator.next();
                if(photoitemmodel.createdTime > sinceTime)
                    arraylist.add(photoitemmodel);
            } while(true);
        }
        return arraylist;
    }
}
