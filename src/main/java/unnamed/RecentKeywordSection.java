/*
 * Shows recent keywords from a RecentKeywordStore as a section laid out as header, keyword rows,
 * then a trailing option row. With no keywords it shows the header, one empty-state display row
 * and the option row. The store is read on every call, so the section follows its current
 * contents. KeywordItem rows are cached per keyword string.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

public final class RecentKeywordSection
implements ResultSection
{
    private final DisplayItem emptyItem;
    private final HeaderItem headerItem;
    private final HashMap<String, KeywordItem> keywordItems;
    private final RecentKeywordStore keywordSource;
    private final OptionItem moreItem;

    public RecentKeywordSection(final RecentKeywordStore keywordSource) {
        this.keywordItems = new HashMap<String, KeywordItem>();
        this.keywordSource = keywordSource;
        this.headerItem = new HeaderItem(0).setTitle(ApplicationHolder.getApplication().getString(2131168665));
        this.headerItem.setSection((ResultSection)this);
        (this.emptyItem = new DisplayItem()).setSection((ResultSection)this);
        (this.moreItem = new OptionItem()).setSection((ResultSection)this);
    }

    public final int getKeywordCount() {
        return this.keywordSource.getKeywords().size();
    }

    @Override
    public final int getItemCount() {
        final List<String> keywords = this.keywordSource.getKeywords();
        if (keywords.isEmpty()) {
            // Example: no keywords give 3 rows, while 4 keywords give 6, the header and option row
            // plus one row each.
            return 3;
        }
        return 2 + keywords.size();
    }

    @Override
    public final ResultItem2 getItem(final int n) {
        if (n == 0) {
            return this.headerItem;
        }
        // The last index is the option row in both layouts; in the empty layout index 1 is the
        // only one left, and it returns the display row.
        if (n == -1 + this.getItemCount()) {
            return this.moreItem;
        }
        final List<String> keywords = this.keywordSource.getKeywords();
        if (keywords.isEmpty()) {
            return this.emptyItem;
        }
        // Keyword rows start at index 1, so item n shows keywords.get(n - 1).
        final String s = keywords.get(n - 1);
        KeywordItem keywordItem;
        // Rows are reused per keyword text, so one keyword keeps one KeywordItem; entries are only
        // added to the map, never removed.
        if ((keywordItem = this.keywordItems.get(s)) == null) {
            keywordItem = new KeywordItem(s);
            keywordItem.setSection((ResultSection)this);
            this.keywordItems.put(s, keywordItem);
        }
        return keywordItem;
    }

    @Override
    public final String getQuery() {
        return null;
    }

    @Override
    public final SectionType getSectionType() {
        return SectionType.RECENT_KEYWORD;
    }
}
