/*
 * A data-free item tagged with the MORE view type.
 */
package unnamed;

public final class MoreItem extends ResultItem2
{
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.MORE;
    }
}
