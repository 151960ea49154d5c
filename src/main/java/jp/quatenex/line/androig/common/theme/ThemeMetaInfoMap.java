package jp.quatenex.line.androig.common.theme;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * The meta info of each registered theme element, keyed by ThemeElement.getKey() (the
 * element's name string resource id).
 */
final class ThemeMetaInfoMap implements Parcelable
{
    public static final Parcelable.Creator<ThemeMetaInfoMap> CREATOR = new ThemeMetaInfoMapCreator();

    private final SparseArray<ThemeMetaLoader$ThemeMetaInfo> metaInfos;

    ThemeMetaInfoMap()
    {
        this.metaInfos = new SparseArray<ThemeMetaLoader$ThemeMetaInfo>();
    }

    /** Reads what writeToParcel wrote: the count, then each key and its meta info. */
    ThemeMetaInfoMap(Parcel src)
    {
        int size = src.readInt();
        this.metaInfos = new SparseArray<ThemeMetaLoader$ThemeMetaInfo>(Math.max(size, 0));
        for (int i = 0; i < size; i++)
        {
            int key = src.readInt();
            ThemeMetaLoader$ThemeMetaInfo info = src.readParcelable(ThemeMetaLoader$ThemeMetaInfo.class.getClassLoader());
            this.metaInfos.put(key, info);
        }
    }

    final ThemeMetaLoader$ThemeMetaInfo get(int key)
    {
        return this.metaInfos.get(key);
    }

    final void put(int key, ThemeMetaLoader$ThemeMetaInfo info)
    {
        this.metaInfos.put(key, info);
    }

    /** The live array, not a copy: loaders fill the infos in place. */
    final SparseArray<ThemeMetaLoader$ThemeMetaInfo> getMetaInfos()
    {
        return this.metaInfos;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        int size = this.metaInfos.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++)
        {
            dest.writeInt(this.metaInfos.keyAt(i));
            dest.writeParcelable(this.metaInfos.valueAt(i), flags);
        }
    }
}
