/*
 * A one-column row of OPTION type with no data of its own.
 */
package unnamed;

public final class OptionItem
extends ResultItem2
{
    public final int spanCount = 1;

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.OPTION;
    }
}
