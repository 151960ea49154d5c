/*
 * Parcelable.Creator that rebuilds an OBSCopy by reading its uri and then its info, each with its
 * own class's loader. The writing side has to write the two in this same order.
 */
package jp.quatenex.myhome.android.activity.write;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            OBSCopy

final class OBSCopyCreator
    implements android.os.Parcelable.Creator
{

    OBSCopyCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        OBSCopy obsCopy = new OBSCopy();
        obsCopy.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        obsCopy.info = (OBSCopyInfo)parcel.readParcelable(OBSCopyInfo.class.getClassLoader());
        return obsCopy;
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Gives Parcel a correctly typed OBSCopy[] of the requested length.
        return new OBSCopy[i];
    }
}
