/*
 * Parcelable description of one themed image: file names per view state, whether the bitmap tiles,
 * optional overlay images with their gravities, and padding in pixels. ThemeMetaLoader builds it
 * from the theme JSON. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them, including the presence flag that guards padding.
 */
package jp.quatenex.line.androig.common.theme;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class ThemeMetaLoader$ImageInfo implements Parcelable
{
    // for state_xxxx
    private final String[] stateNames;

    // for TileMode
    private final boolean tileMode;

    /**
     * The field constructor sets this to false, so it is true only when read from a parcel that
     * carried 1.
     */
    private final boolean ignorePadding;

    private final int referencedViewId;

    final private String[] topImageNames;

    final private int[] topImageGravity;

    private final Rect padding;

    private final ThemeElement themeKey;

    /**
     * stateNames is expected in the order normal, pressed, selected, dimmed, checked, as
     * ThemeMetaLoader builds it. Entries may be null for states the JSON leaves out.
     */
    public ThemeMetaLoader$ImageInfo(final ThemeElement themeKey, final int referencedViewId, final String[] stateNames,
            final boolean tileMode, final String[] topImageNames, final int[] topImageGravity, final Rect padding)
    {
        this.referencedViewId = referencedViewId;
        this.stateNames = stateNames;
        this.tileMode = tileMode;
        this.ignorePadding = false;

        this.themeKey = themeKey;

        this.topImageNames = topImageNames;
        this.topImageGravity = topImageGravity;

        this.padding = padding;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside stateNames. With the loader's
     * five-entry array, index 1 is the pressed image and index 4 the checked image.
     */
    public final String getStateName(int index)
    {
        return this.stateNames[index];
    }

    public final boolean isTileMode()
    {
        return this.tileMode;
    }

    public final boolean isIgnorePadding()
    {
        return this.ignorePadding;
    }

    public final int[] getTopImageGravity()
    {
        return topImageGravity;
    }

    public final String[] getTopImageNames()
    {
        return topImageNames;
    }

    public final Rect getPadding()
    {
        return this.padding;
    }

    public final ThemeElement getThemeKey()
    {
        return this.themeKey;
    }

    public static final Parcelable.Creator<ThemeMetaLoader$ImageInfo> CREATOR = new ImageInfoCreator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.referencedViewId);
        dest.writeStringArray(this.stateNames);
        dest.writeInt(this.tileMode ? 1 : 0);
        dest.writeInt(this.ignorePadding ? 1 : 0);

        dest.writeInt(this.themeKey.ordinal());

        dest.writeStringArray(this.topImageNames);
        dest.writeIntArray(this.topImageGravity);
        // Padding is optional, so a 1/0 flag is written first and the four sides follow as one int
        // array in left, top, right, bottom order.
        dest.writeInt(this.padding != null ? 1 : 0);
        if (this.padding != null)
        {
            int[] param = new int[]
                { this.padding.left, this.padding.top, this.padding.right, this.padding.bottom };

            dest.writeIntArray(param);
        }
    }

    public ThemeMetaLoader$ImageInfo(Parcel src)
    {
        this.referencedViewId = src.readInt();
        this.stateNames = src.createStringArray();
        this.tileMode = src.readInt() == 1;
        this.ignorePadding = src.readInt() == 1;

        this.themeKey = ThemeElement.fromOrdinal(src.readInt());

        this.topImageNames = src.createStringArray();
        this.topImageGravity = src.createIntArray();

        if (src.readInt() == 1)
        {
            int[] param = src.createIntArray();
            // Rebuilds the Rect from the array written by writeToParcel, relying on the same left,
            // top, right, bottom order.
            this.padding = new Rect(param[0], param[1], param[2], param[3]);
        }
        else
        {
            this.padding = null;
        }
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        try
        {
            sb.append("themeKey=").append(themeKey);
            sb.append(", referencedViewId=").append(referencedViewId);

            sb.append(", imageNames=[");
            // A null stateNames throws here, and the catch below then returns whatever text was
            // built up to that point.
            for (String imageName : this.stateNames)
            {
                sb.append(" ").append(imageName);
            }
            sb.append(" ]");

            sb.append(", tileMode=").append(this.tileMode);
            sb.append(", ignorePadding=").append(this.ignorePadding);
            sb.append(", topImageGravity=").append(this.topImageGravity);

            if (padding != null)
            {
                sb.append(", padding=").append(padding.toShortString());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
