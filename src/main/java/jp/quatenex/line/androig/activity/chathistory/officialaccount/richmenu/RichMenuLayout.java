/*
 * Models a rich menu as a grid with a cell size, a list of tappable areas given in cell
 * coordinates, and a list of button actions. A touch point is turned into a cell and matched
 * against the areas in the order they were added. An area can also be fetched by index.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.SceneAction;

public final class RichMenuLayout
{
    /**
     * Insertion order decides which area wins when rectangles overlap, because getItemAt returns
     * the first match.
     */
    private final ArrayList<RichMenuArea> areas = new ArrayList<RichMenuArea>(0);
    private final ArrayList<RichMenuAction> buttons = new ArrayList<RichMenuAction>(0);
    public int columns;
    public float cellHeight;
    public float cellWidth;
    public int currentIndex;
    private RichMenuBackground listener;
    public int rows;

    public RichMenuLayout()
    {
    }

    public final void addArea(RichMenuArea richmenuarea)
    {
        areas.add(richmenuarea);
    }

    public final void addButton(RichMenuAction richmenuaction)
    {
        buttons.add(richmenuaction);
    }

    /**
     * Returns the live list itself, so later additions show up for callers.
     */
    public final List<RichMenuAction> getButtons()
    {
        return buttons;
    }

    public final SceneAction getItemAt(float x, float y)
    {
        // Convert the touch position into grid cell coordinates
        int column = (int)(x / cellWidth);
        // The casts truncate: x = 250 with cellWidth 100 gives column 2, and y = 99 with
        // cellHeight 100 gives row 0.
        int row = (int)(y / cellHeight);
        // Rect.contains excludes the right and bottom edges, so Rect(0,0,2,1) covers columns 0 and
        // 1 of row 0 only.
        for (RichMenuArea richmenuarea : areas)
            if (richmenuarea.bounds.contains(column, row))
                return richmenuarea.item;

        return null;
    }

    public final SceneAction getItem(int index)
    {
        // An index at or past the end gives null instead of an exception.
        if (areas.size() > index)
            return areas.get(index).item;
        else
            return null;
    }

    public final RichMenuBackground getListener()
    {
        return listener;
    }

    public final void setListener(RichMenuBackground richmenulistener)
    {
        listener = richmenulistener;
    }
}
