/*
 * Holds, for one theme element, the ids of the views it can restyle, the style entry found for
 * each, and optional pairs of extra resource ids keyed by view id. The constructor reads a string
 * array of resource names and a typed array of view ids from the app resources; index i in names,
 * viewIds and themeItemInfos refers to the same item. ThemeMetaLoader walks the names, stores
 * entries with setItemInfo, then calls releaseResourceNames. Only view ids, entries, the key and
 * the pairs are parceled; the names are not, so they are null after unparceling.
 */
package jp.quatenex.line.androig.common.theme;

import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;
import android.util.SparseArray;

import jp.quatenex.line.androig.common.AppHolder;

public class ThemeMetaLoader$ThemeMetaInfo implements Parcelable
{
    private final int[] viewIds;

    private final ThemeItemInfo[] themeItemInfos;

    private final ThemeElement themeKey;

    /**
     * Created on the first three-entry inner array, so it stays null when no entry carries a pair.
     */
    private SparseArray<Pair<Integer, Integer>> resourcePairs;

    private String[] resourceNames;

    public ThemeMetaLoader$ThemeMetaInfo(final ThemeElement themeKey, final int resourceId)
    {
        this.themeKey = themeKey;
        this.resourceNames = AppHolder.getApplication().getResources().getStringArray(this.themeKey.getNamesResourceId());
        // Sized by the name count, so slots past the typed array's length stay 0.
        this.viewIds = new int[this.resourceNames.length];

        TypedArray viewIds = null;
        try
        {
            viewIds = AppHolder.getApplication().getResources().obtainTypedArray(resourceId);
            // Only indexes present in both arrays are read; for example, 10 names and 8 ids fill
            // viewIds[0] to viewIds[7] and leave the last two at 0.
            final int max = Math.min(this.resourceNames.length, viewIds.length());
            for (int i = 0; i < max; i ++)
            {
                try
                {
                    int resourceResId = viewIds.getResourceId(i, 0);

                    // an "array" entry holds the view id followed by an optional pair of resource ids
                    if ("array".equals(AppHolder.getApplication().getResources().getResourceTypeName(resourceResId)))
                    {
                        TypedArray innerArray = AppHolder.getApplication().getResources().obtainTypedArray(resourceResId);
                        if (innerArray != null)
                        {
                            resourceResId = innerArray.getResourceId(0, 0);

                            // Exactly three entries give the view id plus a pair. An inner array
                            // of any other length contributes only its first entry, as the view
                            // id.
                            if (innerArray.length() == 3)
                            {
                                if (this.resourcePairs == null)
                                {
                                    this.resourcePairs = new SparseArray<Pair<Integer, Integer>>();
                                }
                                this.resourcePairs.put(resourceResId, new Pair<Integer, Integer>(innerArray.getResourceId(1, 0), innerArray.getResourceId(2, 0)));
                            }
                            innerArray.recycle();
                        }
                        else
                        {
                            // An inner array that cannot be obtained leaves 0 in this slot.
                            resourceResId = 0;
                        }
                    }

                    this.viewIds[i] = resourceResId;
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException iExp)
        {
            iExp.printStackTrace();
        }
        finally
        {
            if (viewIds != null)
            {
                viewIds.recycle();
            }
        }

        // Starts with every slot null; the loader fills slots through setItemInfo as it finds
        // entries.
        this.themeItemInfos = new ThemeItemInfo[this.resourceNames.length];
    }

    /**
     * Returns null when no inner array had three entries, or when none was recorded for this view
     * id.
     */
    public final Pair<Integer, Integer> getResourcePair(int viewId)
    {
        return resourcePairs != null ? resourcePairs.get(viewId) : null;
    }

    public final ThemeElement getThemeKey()
    {
        return this.themeKey;
    }

    final int getResourceCount()
    {
        return this.resourceNames.length;
    }

    public final int[] getViewIds()
    {
        return this.viewIds;
    }

    public final int getViewId(int index)
    {
        return this.viewIds[index];
    }

    public final String getResourceName(int index)
    {
        return this.resourceNames[index];
    }

    public final void setItemInfo(int index, ThemeItemInfo itemInfo)
    {
        this.themeItemInfos[index] = itemInfo;
    }

    /**
     * Linear search that returns the entry at the first index whose view id matches, so duplicate
     * view ids, including the 0 left in unfilled slots, all resolve to that first slot.
     */
    public final ThemeItemInfo findItemInfo(int viewId)
    {
        for (int i = 0; i< this.viewIds.length; i++)
        {
            if (this.viewIds[i] == viewId)
            {
                return this.themeItemInfos[i];
            }
        }
        return null;
    }
    
    /**
     * After this, getResourceCount and getResourceName throw NullPointerException, so it must come
     * after the loader's pass over the names.
     */
    public final void releaseResourceNames()
    {
        this.resourceNames = null;
    }

    public static final Parcelable.Creator<ThemeMetaLoader$ThemeMetaInfo> CREATOR = new ThemeMetaInfoCreator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeIntArray(this.viewIds);

        dest.writeTypedArray(this.themeItemInfos, flags);

        dest.writeInt(this.themeKey.ordinal());

        if (this.resourcePairs == null)
        {
            // -1 marks an absent map. The reader builds a map only when the count is above zero,
            // so an empty map also comes back as null.
            dest.writeInt(-1);
        }
        else
        {
            int size = this.resourcePairs.size();
            dest.writeInt(size);
            for (int i = 0; i<size; i++)
            {
                dest.writeInt(this.resourcePairs.keyAt(i));
                Pair<Integer, Integer> pair = this.resourcePairs.valueAt(i);
                int[] param = new int[]{pair.first, pair.second};
                dest.writeIntArray(param);
            }
        }
    }

    public ThemeMetaLoader$ThemeMetaInfo(Parcel src)
    {
        this.viewIds = src.createIntArray();

        // createTypedArray keeps null slots for indexes that never received an entry.
        this.themeItemInfos = src.createTypedArray(ThemeItemInfo.CREATOR);

        this.themeKey = ThemeElement.fromOrdinal(src.readInt());

        int size = src.readInt();
        if (size>0)
        {
            this.resourcePairs = new SparseArray<Pair<Integer, Integer>>(size);
            while (size > 0)
            {
                int key = src.readInt();
                int[] param = src.createIntArray();
                this.resourcePairs.put(key, new Pair<Integer, Integer>(param[0], param[1]));
                size -- ;
            }
        }
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();

        sb.append("viewIds=[ ");
        for (int viewId : this.viewIds)
        {
            sb.append(viewId).append(" ");
        }
        sb.append("]");

        sb.append(", themeItemInfos=");
        for (ThemeItemInfo itemInfo : this.themeItemInfos)
        {
            if (itemInfo != null)
                sb.append(itemInfo.toString());
        }

        sb.append(", ThemeKey=").append(this.themeKey.name());

        return sb.toString();
    }
}
