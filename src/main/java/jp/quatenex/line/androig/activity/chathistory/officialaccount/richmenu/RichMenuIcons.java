/*
 * Groups a scene's icon entries with the column count that RichMenuView uses to split them into
 * rows.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import java.util.List;

/**
 * Icons.
 */
public final class RichMenuIcons
{
    /** Column Count */
    public final int columns;

    /** DRAW ICONS. */
    public final List<RichMenuIcon> icons;

    public RichMenuIcons(final int columns, final List<RichMenuIcon> icons)
    {
        this.columns = columns;
        this.icons = icons;
    }
}
