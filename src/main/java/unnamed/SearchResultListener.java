/*
 * Receives a search result together with the query that produced it.
 */
package unnamed;

interface SearchResultListener
{
    void onSearchResult(final SearchQuery query, final SearchResult result);
}
