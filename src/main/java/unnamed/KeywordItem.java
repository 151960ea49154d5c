/*
 * A DATA row that carries one keyword string, set in the constructor.
 */
package unnamed;

public final class KeywordItem
extends ResultItem2
{
    public final String keyword;

    public KeywordItem(final String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.DATA;
    }
}
