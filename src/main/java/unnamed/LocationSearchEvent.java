package unnamed;

import jp.quatenex.line.androig.activity.search.SearchResult;

/**
 * Pairs a location event with the search result it concerns.
 */
public final class LocationSearchEvent
{
    public final LocationEvent event;
    public final SearchResult searchResult;

    public LocationSearchEvent(LocationEvent event, SearchResult searchResult)
    {
        this.event = event;
        this.searchResult = searchResult;
    }
}
