/*
 * A data-free item tagged with the SCROLL_MORE view type.
 */
package unnamed;

public final class ScrollMoreItem extends ResultItem2
{
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.SCROLL_MORE;
    }
}
