/*
 * A data-free item tagged with the LOADING view type.
 */
package unnamed;

public final class LoadingItem extends ResultItem2
{
    @Override
    public final ViewType2 getItemType() {
        return ViewType2.LOADING;
    }
}
