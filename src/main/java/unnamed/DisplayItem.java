/*
 * A DISPLAY-type result row that spans one column and holds no data.
 */
package unnamed;

public final class DisplayItem
extends ResultItem2
{
    public final int spanCount = 1;

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.DISPLAY;
    }
}
