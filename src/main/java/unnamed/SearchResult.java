package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The stickers suggested for one search query, in the order they are shown, with the keyword they
 * were found for and where it starts in the input text. EMPTY stands for a query with no
 * suggestions.
 */
public final class SearchResult {

    public static final SearchResult EMPTY = new SearchResult(Collections.<SuggestSelection>emptyList());

    private final String keyword;
    private final int start;
    private final List<SuggestSelection> items;

    public SearchResult(List<SuggestSelection> items) {
        this("", -1, items);
    }

    public SearchResult(String keyword, int start, List<SuggestSelection> items) {
        this.keyword = keyword;
        this.start = start;
        this.items = items;
    }

    public String getKeyword() {
        return keyword;
    }

    /** The keyword's offset in the input text; -1 for EMPTY. */
    public int getStart() {
        return start;
    }

    public List<SuggestSelection> getItems() {
        return items;
    }
}
