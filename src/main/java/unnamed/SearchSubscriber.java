/*
 * Second subscriber object for SearchPresenter, holding the handlers that need their own
 * filtering. It fetches results for normal edits after a 1000 ms debounce, and turns message
 * search results into a REPLACE or REMOVE of the message section, reading the presenter's current
 * keyword.
 */
package unnamed;

import com.linecorp.rxeventbus.IntervalFilter;
import com.linecorp.rxeventbus.IntervalFilterType;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

final class SearchSubscriber {
    final SearchPresenter presenter;

    private SearchSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    SearchSubscriber(SearchPresenter presenter, byte marker) {
        this(presenter);
    }

    @Subscribe(SubscriberType.BACKGROUND)
    @IntervalFilter(type = IntervalFilterType.DEBOUNCE, interval = 1000)
    public final void onFilteredEditChanged(SearchEditEvent e) {
        if (!e.isSkipSearch()) {
            this.presenter.publishResults(e.getKeyword(), LocationSearchController.getCurrentLocation(), e.getCategory(), e.getTitle());
        }
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onMessageSearchResult(MessageSearchResult searchResult) {
        // Results for a keyword other than the presenter's current one are dropped; a null built
        // list removes the message section instead of replacing it.
        if (searchResult.getKeyword().equals(this.presenter.keyword)) {
            ResultList from = SearchResultFactory.fromSearchResults(searchResult.getMessages(), searchResult.getKeyword());
            SearchPresenter searchPresenter = this.presenter;
            searchPresenter.eventBus.post(new SearchResultEvent(searchPresenter.keyword, from == null ? UpdateType.REMOVE : UpdateType.REPLACE, from, SectionType.MESSAGE));
        }
    }
}
