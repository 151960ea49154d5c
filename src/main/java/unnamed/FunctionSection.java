/*
 * Shows a prepared list of function items under a header; the header takes position 0, and item n
 * comes from list index n minus one.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionSection implements ResultSection
{
    private ArrayList<ResultItem2> items;
    private HeaderItem header;
    private final String keyword;
    
    public FunctionSection(final ArrayList<ResultItem2> items, final HeaderItem header, final String keyword) {
        this.items = null;
        this.items = items;
        this.header = header;
        this.keyword = keyword;
        this.header.setSection(this);
    }
    
    @Override
    public final int getItemCount() {
        // An empty list yields 0, so neither header nor items appear; otherwise, for example, 4
        // items give 5.
        return (this.items.size() > 0) ? (1 + this.items.size()) : 0;
    }
    
    @Override
    public final ResultItem2 getItem(final int n) {
        ResultItem2 resultItem2;
        if (n == 0) {
            resultItem2 = this.header;
        }
        else {
            // Each access stamps the item with this section and its position before returning it.
            resultItem2 = this.items.get(n - 1).setSection(this).setPosition(n);
        }
        return resultItem2;
    }
    
    @Override
    public final SectionType getSectionType() {
        return SectionType.FUNCTION;
    }
    
    @Override
    public final String getQuery() {
        return this.keyword;
    }
}
