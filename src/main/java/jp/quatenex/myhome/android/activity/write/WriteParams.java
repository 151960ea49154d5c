/*
 * Carries everything a write screen needs to start: the target type and ids, the post type,
 * whether a result is expected, and any prefilled text, sticker, media, files, location or music.
 * The setters turn lists and varargs into typed arrays through mergeArrays and return this for
 * chaining. writeToParcel flattens the fields in a fixed order for the Intent extra.
 */
package jp.quatenex.myhome.android.activity.write;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.music.ProfileMusic;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.linecafe.android.api.model.post.LocationModel;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.ArrayUtils;
import unnamed.ObjectDumper;

public final class WriteParams implements Parcelable
{
    /**
     * The defaults describe a 't' post that expects a result and has an undefined post type.
     */
    public char type = 't';
    public boolean hasResult = true;
    public String homeId;
    public String chatId;
    public String postId;
    public PostShareType postType = PostShareType.UNDEFINED;

    public String text;
    public StickerInfo sticker;
    public Uri[] images;
    public Uri[] videos;
    public OBSCopy[] files;
    public LocationModel location;
    public ProfileMusic music;

    /**
     * Counts both inputs, allocates a T array of the total size, then copies the non-null items in
     * order, list first. Returns null when no non-null item was found. Example: a = [x, null] and
     * b = [y] give a length-3 array [x, y, null], because skipped nulls leave empty slots at the
     * end.
     */
    public static <T> T[] mergeArrays(Class<T> clazz, List<T> a, T... b)
    {
        int mCount = ArrayUtils.isNotEmpty(a) ? a.size() : 0;
        int aCount = ArrayUtils.isNotEmpty(b) ? b.length : 0;
        Object[] array = (Object[]) Array.newInstance(clazz, mCount + aCount);
        int num = 0;
        for (int j = 0; j < mCount; j++) {
            T x = a.get(j);
            if (x != null) {
                array[num++] = x;
            }
        }
        for (int j = 0; j < aCount; j++) {
            T x = b[j];
            if (x != null) {
                array[num++] = x;
            }
        }
        return (num <= 0) ? null : (T[]) array;
    }

    /**
     * Returns null for a null or empty input. Otherwise each element is copied into a new T array,
     * and an element that is not a T makes System.arraycopy throw ArrayStoreException.
     */
    @SuppressWarnings("unchecked")
    static <T> T[] castParcelables(Parcelable[] original, Class<T> clazz)
    {
        int count = ArrayUtils.isNotEmpty(original) ? original.length : 0;
        Object[] array = (count > 0) ? (Object[]) Array.newInstance(clazz, count) : null;
        if (array != null) {
            System.arraycopy(original, 0, array, 0, count);
        }
        return (T[]) array;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public WriteParams setLocation(Location loc)
    {
        this.location = LocationModel.fromLocation(loc);
        return this;
    }

    public WriteParams setFiles(List<OBSCopyInfo> files)
    {
        // A null or empty list leaves files as they were. Null entries are skipped, and create
        // with a non-null info never returns null.
        if (ArrayUtils.isNotEmpty(files)) {
            List<OBSCopy> obsCopies = new ArrayList(files.size());
            for (OBSCopyInfo info : files) {
                if (info != null) {
                    obsCopies.add(OBSCopy.create(null, info));
                }
            }
            this.files = mergeArrays(OBSCopy.class, obsCopies, new OBSCopy[0]);
        }
        return this;
    }

    public WriteParams setImages(List<Uri> images, Uri... dataMore)
    {
        // The list and the extra Uris go into one array, and empty input on both sides gives null.
        this.images = mergeArrays(Uri.class, images, dataMore);
        return this;
    }

    public WriteParams setVideos(Uri... data)
    {
        // Videos come only from the varargs, so a call with none sets the field to null.
        this.videos = mergeArrays(Uri.class, null, data);
        return this;
    }

    @Override
    public final String toString()
    {
        return ObjectDumper.dump(this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The order is fixed and must match the creator's reads. type goes as a one-character
        // string, hasResult as 1 or 0, and postType as its ordinal, with null written as
        // UNDEFINED. Reordering the PostShareType constants therefore changes what a parcel
        // decodes to.
        out.writeString(Character.toString(this.type));
        out.writeInt(this.hasResult ? 1 : 0);
        out.writeString(this.homeId);
        out.writeString(this.chatId);
        out.writeInt((postType != null) ? postType.ordinal() : PostShareType.UNDEFINED.ordinal());
        out.writeString(this.postId);
        out.writeString(this.text);
        out.writeParcelable(this.sticker, flags);
        out.writeParcelableArray(this.images, flags);
        out.writeParcelableArray(this.videos, flags);
        out.writeParcelableArray(this.files, flags);
        out.writeParcelable(this.location, flags);
        out.writeParcelable(this.music, flags);
    }

    public static final Creator<WriteParams> CREATOR = new WriteParamsCreator();
}
