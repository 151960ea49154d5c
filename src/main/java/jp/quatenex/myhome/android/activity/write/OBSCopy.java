/*
 * Pairs a media Uri with its copy info and parcels both so the pair can travel inside an Intent.
 * When no Uri is given, create derives one from the info's file path.
 */
package jp.quatenex.myhome.android.activity.write;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import unnamed.StringUtils;

public final class OBSCopy implements Parcelable
{
    public Uri uri;
    public OBSCopyInfo info;

    /**
     * Returns null only when both arguments are null. With a null Uri the info must be non-null,
     * and an empty file path gives Uri.EMPTY rather than null. A non-null Uri is kept as given
     * even when the info is null.
     */
    public static OBSCopy create(Uri mediaFileUri, OBSCopyInfo mediaInfo)
    {
        if (mediaFileUri == null && mediaInfo == null) {
            return null;
        }

        OBSCopy item = new OBSCopy();
        // Without an explicit uri, fall back to the file path of the copy info
        if (mediaFileUri == null) {
            if (StringUtils.isNotEmpty(mediaInfo.filePath)) {
                mediaFileUri = Uri.fromFile(new File(mediaInfo.filePath));
            }
            else {
                mediaFileUri = Uri.EMPTY;
            }
        }
        item.uri = mediaFileUri;
        item.info = mediaInfo;
        return item;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The Uri is written before the info, and the CREATOR must read them back in this same
        // order.
        out.writeParcelable(this.uri, flags);
        out.writeParcelable(this.info, flags);
    }

    public static final Creator<OBSCopy> CREATOR = new OBSCopyCreator();
}
