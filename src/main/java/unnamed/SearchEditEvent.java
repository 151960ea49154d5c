/*
 * Carries an edited search keyword, its origin and title to SearchPresenter and SearchSubscriber.
 * With skipSearch true the presenter publishes at once and the debounced subscriber does nothing;
 * without it the debounced subscriber does the fetch.
 */
package unnamed;

public final class SearchEditEvent {
    final String keyword;
    final QueryOrigin category;
    final String title;
    final boolean skipSearch;

    public SearchEditEvent(String keyword, String title) {
        this(keyword, false, QueryOrigin.UNKNOWN, title);
    }

    public SearchEditEvent(String keyword, boolean skipSearch, QueryOrigin category, String title) {
        this.keyword = keyword;
        this.skipSearch = skipSearch;
        this.category = category;
        this.title = title;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final boolean isSkipSearch() {
        return this.skipSearch;
    }

    public final QueryOrigin getCategory() {
        return this.category;
    }

    public final String getTitle() {
        return this.title;
    }
}
