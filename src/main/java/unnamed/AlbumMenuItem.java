/*
 * Holds the display state of one popup menu entry, which AlbumPopupMenu.addItem reads when
 * building the row view. Margins and background start at -1. addItem applies margins only when
 * they are positive, so -1 leaves the layout's own margins. enabled has no setter, so isEnabled
 * returns false for every item.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AlbumMenuItem
{
    private boolean arrowVisible;
    private int backgroundResource = -1;
    private int bottomMargin = -1;
    private boolean enabled;
    private Drawable icon;
    private boolean selected;
    private AlbumMenuType type = AlbumMenuType.ADDED;
    private int topMargin = -1;
    private String title;

    private AlbumMenuItem(AlbumMenuType paramAlbumMenuType, String paramString)
    {
        this.title = paramString;
        this.icon = null;
        this.type = paramAlbumMenuType;
    }

    public AlbumMenuItem()
    {
        // Passes a null type, which overwrites the ADDED default from the field initializer.
        this(null, null);
    }

    /**
     * The byte argument is ignored.
     */
    public AlbumMenuItem(AlbumMenuType paramAlbumMenuType, String paramString, byte paramByte)
    {
        this(paramAlbumMenuType, paramString);
    }

    public final int getBackgroundResource()
    {
        return this.backgroundResource;
    }

    public final void useDefaultBackground()
    {
        // Replaces the -1 default with a fixed drawable resource id.
        this.backgroundResource = 2130837607;
    }

    public final int getBottomMargin()
    {
        return this.bottomMargin;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final int getTopMargin()
    {
        return this.topMargin;
    }

    public final void useDefaultTopMargin()
    {
        // 8dp converted to pixels at call time, so it is positive and addItem will apply it.
        this.topMargin = DisplayUtils.dpToPx(8.0F);
    }

    public final void useDefaultBottomMargin()
    {
        this.bottomMargin = DisplayUtils.dpToPx(8.0F);
    }

    public final AlbumMenuType getType()
    {
        return this.type;
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    public final boolean isSelected()
    {
        return this.selected;
    }

    public final void select()
    {
        this.selected = true;
    }

    public final boolean isArrowVisible()
    {
        return this.arrowVisible;
    }

    public final void setArrowVisible(boolean paramBoolean)
    {
        this.arrowVisible = paramBoolean;
    }
}
