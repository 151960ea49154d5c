package jp.quatenex.linealbum.android.api.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FilterType;
import unnamed.ObsKeyGenerator;

/**
 * A photo to add to an album: where it comes from (a local file, a content address, a chat
 * message or an object to copy), how it was edited, and its upload state (object id, file sent,
 * done). The EXIF text travels with it to the server. Its object id (oid) and size are the
 * photo's own (PhotoItemModel).
 */
public class PhotoRequestModel extends PhotoItemModel implements Parcelable {

    /** The EXIF summary of the photo: content as sent to the server, text as read from the file. */
    public static final class ExifModel {
        public String content = "";
        public String text = "";
    }

    public static final Parcelable.Creator<PhotoRequestModel> CREATOR = new Parcelable.Creator<PhotoRequestModel>() {
        @Override
        public PhotoRequestModel createFromParcel(Parcel in) {
            return new PhotoRequestModel(in);
        }

        @Override
        public PhotoRequestModel[] newArray(int size) {
            return new PhotoRequestModel[size];
        }
    };

    // source
    public String uri;
    public String localPath;
    public boolean useLocalPath;
    public String thumbPath;
    public String deviceId;
    public boolean local = true;
    public boolean remote;
    public boolean isChat;
    public long chatTime;
    public long messageId;
    public boolean copyable;
    public boolean copyFailed;
    public String sourceOid;

    // edit
    public int rotation;
    public int originalRotation;
    public FilterType editType = FilterType.ORIGINAL;
    public boolean edited;
    public boolean processed;

    // photo
    public long dateTaken;
    public long shotTime;
    public final ExifModel exif = new ExifModel();
    public final ExifModel exifInfo = exif;

    // upload
    public String uploadFilePath;
    public boolean uploaded;

    /** A new photo to upload: its object id on the file store is made here (the upload asks the store with it). */
    public PhotoRequestModel() {
        oid = ObsKeyGenerator.generate(null, true, false);
    }

    protected PhotoRequestModel(Parcel in) {
        super(in);
        uri = in.readString();
        localPath = in.readString();
        useLocalPath = in.readInt() != 0;
        thumbPath = in.readString();
        deviceId = in.readString();
        local = in.readInt() != 0;
        remote = in.readInt() != 0;
        isChat = in.readInt() != 0;
        chatTime = in.readLong();
        messageId = in.readLong();
        copyable = in.readInt() != 0;
        copyFailed = in.readInt() != 0;
        sourceOid = in.readString();
        rotation = in.readInt();
        originalRotation = in.readInt();
        FilterType e = FilterType.findByValue(in.readInt());
        editType = e != null ? e : FilterType.ORIGINAL;
        edited = in.readInt() != 0;
        processed = in.readInt() != 0;
        dateTaken = in.readLong();
        shotTime = in.readLong();
        exif.content = in.readString();
        exif.text = in.readString();
        uploadFilePath = in.readString();
        uploaded = in.readInt() != 0;
    }

    /** When the photo was taken: shotTime if set, else the taken date read from the file. */
    public long getShotTime() {
        return shotTime != 0L ? shotTime : dateTaken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(uri);
        dest.writeString(localPath);
        dest.writeInt(useLocalPath ? 1 : 0);
        dest.writeString(thumbPath);
        dest.writeString(deviceId);
        dest.writeInt(local ? 1 : 0);
        dest.writeInt(remote ? 1 : 0);
        dest.writeInt(isChat ? 1 : 0);
        dest.writeLong(chatTime);
        dest.writeLong(messageId);
        dest.writeInt(copyable ? 1 : 0);
        dest.writeInt(copyFailed ? 1 : 0);
        dest.writeString(sourceOid);
        dest.writeInt(rotation);
        dest.writeInt(originalRotation);
        dest.writeInt(editType != null ? editType.getValue() : FilterType.ORIGINAL.getValue());
        dest.writeInt(edited ? 1 : 0);
        dest.writeInt(processed ? 1 : 0);
        dest.writeLong(dateTaken);
        dest.writeLong(shotTime);
        dest.writeString(exif.content);
        dest.writeString(exif.text);
        dest.writeString(uploadFilePath);
        dest.writeInt(uploaded ? 1 : 0);
    }
}
