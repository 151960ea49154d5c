/*
 * A list item with no data, tagged with the EDGE view type.
 */
package unnamed;

public final class EdgeItem extends ResultItem2
{
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.EDGE;
    }
}
