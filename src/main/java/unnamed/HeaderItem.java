/*
 * A section title row carrying a result count and an optional title. The setters return this so
 * calls can chain, as SearchResultFactory does when it sets the count later.
 */
package unnamed;

public final class HeaderItem extends ResultItem2
{
    int count;
    String title;

    public HeaderItem(int count)
    {
        this.count = count;
    }

    public final int getCount()
    {
        return this.count;
    }

    public final HeaderItem setCount(int i)
    {
        this.count = i;
        return this;
    }

    public final ViewType2 getItemType()
    {
        return ViewType2.TITLE;
    }

    public final HeaderItem setTitle(String s)
    {
        this.title = s;
        return this;
    }

    public final String getTitle()
    {
        return this.title;
    }
}
