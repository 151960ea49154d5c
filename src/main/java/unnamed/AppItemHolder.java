/*
 * Holds one AppItem, set by the constructor and returned by getItem; nothing reassigns it.
 */
package unnamed;

public final class AppItemHolder
{
    private AppItem item;

    public AppItemHolder(AppItem item)
    {
        this.item = item;
    }

    public final AppItem getItem()
    {
        return this.item;
    }
}
