/*
 * Parcelable holder for one themed color, tagged with the theme element it came from. The color is
 * either a single packed color int or a ColorStateList. The Parcel constructor must read fields in
 * the exact order that writeToParcel writes them.
 */
package jp.quatenex.line.androig.common.theme;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class ThemeMetaLoader$ColorInfo implements Parcelable
{
    private final ColorStateList colors;
    private final Integer color;

    private final ThemeElement themeKey;

    public ThemeMetaLoader$ColorInfo(final ThemeElement themeKey, final ColorStateList colors, final Integer color)
    {
        this.colors = colors;
        this.color = color;

        this.themeKey = themeKey;
    }

    public final ColorStateList getColors()
    {
        return this.colors;
    }

    public final Integer getColor()
    {
        // A single color wins over the state list, and with neither set black is returned, so
        // callers never get null.
        return this.color != null ? this.color : (this.colors != null ? this.colors.getDefaultColor() : Color.BLACK);
    }

    public static final Parcelable.Creator<ThemeMetaLoader$ColorInfo> CREATOR = new ColorInfoCreator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.colors, flags);
        // A 1/0 flag comes before the int so a null color survives the round trip; the Parcel
        // constructor reads the flag before deciding whether to read a value.
        dest.writeInt(this.color != null ? 1 : 0);
        if (this.color != null)
        {
            dest.writeInt(this.color);
        }

        // The element is stored by ordinal, so reordering the enum constants changes what a stored
        // number decodes to.
        dest.writeInt(this.themeKey.ordinal());
    }

    public ThemeMetaLoader$ColorInfo(Parcel src)
    {
        this.colors = src.readParcelable(getClass().getClassLoader());
        if (src.readInt() == 1)
        {
            this.color = src.readInt();
        }
        else
        {
            this.color = null;
        }

        this.themeKey = ThemeElement.fromOrdinal(src.readInt());
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        try
        {
            sb.append("themeKey=").append(themeKey);
            if (this.color != null)
            {
                sb.append(", color=").append(this.color);
            }
            if (this.colors != null)
            {
                sb.append(", colors=").append(this.colors.toString());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
