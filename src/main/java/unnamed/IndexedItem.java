/*
 * Pairs a ChatMessage with an int index, both fixed at construction and exposed through getters.
 */
package unnamed;

public final class IndexedItem
{
    private final int index;
    private final ChatMessage item;

    public IndexedItem(int index, ChatMessage item)
    {
        this.index = index;
        this.item = item;
    }

    public final int getIndex()
    {
        return index;
    }

    public final ChatMessage getItem()
    {
        return item;
    }
}
