package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The stickers suggested for one search query, in the order they are shown. EMPTY stands for a
 * query with no suggestions.
 */
public final class SearchResult {

    public static final SearchResult EMPTY = new SearchResult(Collections.<SuggestSelection>emptyList());

    private final List<SuggestSelection> items;

    public SearchResult(List<SuggestSelection> items) {
        this.items = items;
    }

    public List<SuggestSelection> getItems() {
        return items;
    }
}
