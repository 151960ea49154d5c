/*
 * Receives asynchronous message-search results and posts them to the event bus as a
 * MessageSearchResult, together with the query that started the search.
 */
package unnamed;

import java.util.ArrayList;

final class SearchCallback implements ResultCallback3
{
    final SearchResultFactory factory;
    final com.linecorp.rxeventbus.EventBus rxEventBus;
    final String query;
    
    SearchCallback(final SearchResultFactory factory, final com.linecorp.rxeventbus.EventBus rxEventBus, final String query) {
        this.factory = factory;
        this.rxEventBus = rxEventBus;
        this.query = query;
    }
    
    @Override
    public final void onResult(final ArrayList<MidGroup> list) {
        this.rxEventBus.post(new MessageSearchResult(this.query, list));
    }
}
