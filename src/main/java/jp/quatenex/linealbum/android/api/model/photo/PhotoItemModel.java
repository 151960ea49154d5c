/*
 * An album photo is filled from server JSON by parseJson, passed between components as a Parcel,
 * and compared only by photo id and album id. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, each after the superclass's own fields, so both methods
 * must change together. The owner is a nested UserModel, written and read as a Parcel value.
 */
package jp.quatenex.linealbum.android.api.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import jp.quatenex.linealbum.android.api.model.user.UserModel;
import jp.quatenex.linecafe.android.api.model.AbstractStatusHolderModel;
import unnamed.DateParser;
import unnamed.JsonParsable;
import unnamed.PostAccessState;

/**
 * A photo of an album as the album server reports it: ids, the object it is stored as, its
 * addresses and size, and who added it.
 */
public class PhotoItemModel extends AbstractStatusHolderModel implements Parcelable, Cloneable, JsonParsable {

    private static final long serialVersionUID = 1L;

    /**
     * Rebuilds a photo through the protected Parcel constructor; PhotoItemSet uses it to read its
     * typed list.
     */
    public static final Parcelable.Creator<PhotoItemModel> CREATOR = new Parcelable.Creator<PhotoItemModel>() {
        @Override
        public PhotoItemModel createFromParcel(Parcel in) {
            return new PhotoItemModel(in);
        }

        @Override
        public PhotoItemModel[] newArray(int size) {
            return new PhotoItemModel[size];
        }
    };

    public long photoId;
    public long albumId;
    /** Object id on the object storage. */
    public String oid;
    public String objectId;
    /** Key the photo is fetched by from the object storage. */
    public String obsKey;
    public String photoUrl;
    public String thumbnailUrl;
    public int width;
    public int height;
    /**
     * Starts as an empty user; parseJson replaces it only when the JSON has an "owner" key.
     */
    public UserModel owner = new UserModel();

    public PhotoItemModel() {
    }

    protected PhotoItemModel(Parcel in) {
        // Must come first because writeToParcel writes the superclass fields before this class's
        // own.
        super(in);
        photoId = in.readLong();
        albumId = in.readLong();
        oid = in.readString();
        objectId = in.readString();
        obsKey = in.readString();
        photoUrl = in.readString();
        thumbnailUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        // readValue needs UserModel's class loader to find the nested Parcelable; it pairs with
        // writeValue in writeToParcel.
        owner = (UserModel) in.readValue(UserModel.class.getClassLoader());
    }

    /**
     * From {"id", "oid", "url", "thumbnailUrl", "width", "height", "owner", "created", "modified",
     * "status"}; an empty photo for null.
     */
    public static PhotoItemModel fromJson(JSONObject json) {
        PhotoItemModel photo = new PhotoItemModel();
        photo.parseJson(json);
        return photo;
    }

    /** Fills this photo from the JSON object; keys that are absent keep their values. */
    @Override
    public void parseJson(JSONObject json) {
        PhotoItemModel photo = this;
        if (json == null) {
            return;
        }
        // id, width and height go through optString, so a numeric JSON value is taken as its text
        // and then parsed; 0 is the fallback passed to the parser.
        photo.photoId = DateParser.parseLong(json.optString("id"), 0L);
        // objectId always mirrors oid, and obsKey falls back to oid when the JSON has no "obsKey".
        photo.oid = json.optString("oid", "");
        photo.objectId = photo.oid;
        photo.obsKey = json.optString("obsKey", photo.oid);
        // "url" wins whenever the key is present: {"url":"", "photoUrl":"x"} gives "", while
        // {"photoUrl":"x"} gives "x".
        photo.photoUrl = json.has("url") ? json.optString("url", "") : json.optString("photoUrl", "");
        photo.thumbnailUrl = json.optString("thumbnailUrl", "");
        photo.width = DateParser.parseInt(json.optString("width"), 0);
        photo.height = DateParser.parseInt(json.optString("height"), 0);
        // Owner, created, modified and status are guarded by has(), so an absent key leaves the
        // current value.
        if (json.has("owner")) {
            photo.owner = UserModel.fromJson(json.optJSONObject("owner"));
        }
        if (json.has("created")) {
            photo.createdTime = DateParser.parseLong(json.optString("created"), 0L);
        }
        if (json.has("modified")) {
            photo.modifiedTime = DateParser.parseLong(json.optString("modified"), 0L);
        }
        if (json.has("status")) {
            try {
                // valueOf accepts only an exact constant name; any other text falls back to
                // NORMAL.
                photo.status = PostAccessState.valueOf(json.optString("status"));
            } catch (IllegalArgumentException e) {
                photo.status = PostAccessState.NORMAL;
            }
        }
    }

    /** A placeholder for a photo still being uploaded from this device. */
    public boolean isUploadingItem() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(photoId);
        dest.writeLong(albumId);
        dest.writeString(oid);
        dest.writeString(objectId);
        dest.writeString(obsKey);
        dest.writeString(photoUrl);
        dest.writeString(thumbnailUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeValue(owner);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoItemModel)) {
            return false;
        }
        PhotoItemModel p = (PhotoItemModel) o;
        // Only the two ids count, so copies with different addresses, size or owner are equal.
        return photoId == p.photoId && albumId == p.albumId;
    }

    @Override
    public int hashCode() {
        // Folds each long to an int as Long.hashCode does and combines them as h(photoId) * 31 +
        // h(albumId); photoId 1 and albumId 2 give 33, consistent with equals.
        return (int) (photoId ^ (photoId >>> 32)) * 31 + (int) (albumId ^ (albumId >>> 32));
    }
}
