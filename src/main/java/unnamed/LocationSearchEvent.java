/*
 * Pairs a LocationEvent with a SearchType result in an immutable holder whose two public fields
 * are set once by the constructor.
 */
package unnamed;

import jp.quatenex.line.androig.activity.search.SearchType;

public final class LocationSearchEvent
{
    public final LocationEvent event;
    public final SearchType searchResult;

    public LocationSearchEvent(LocationEvent event, SearchType searchResult)
    {
        this.event = event;
        this.searchResult = searchResult;
    }
}
