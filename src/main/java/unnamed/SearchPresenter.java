/*
 * Turns search events from the event bus into SearchResultEvent updates: an INITIAL list ending in
 * a loading section as soon as the keyword changes, then REMOVE events for the loading and
 * extended sections and an ADD event with fetched results. The keyword, origin and title of the
 * latest edit are kept in volatile fields because the handlers run on background threads, and
 * later refresh and retry events reuse them. Debounced fetching for normal edits and message
 * results is handled by the separate SearchSubscriber returned by getSubscriber.
 */
package unnamed;

import com.linecorp.rxeventbus.IntervalFilter;
import com.linecorp.rxeventbus.IntervalFilterType;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.Arrays;

public final class SearchPresenter {
    private final SearchResultFactory resultBuilder = new SearchResultFactory();
    final com.linecorp.rxeventbus.EventBus eventBus;
    private final boolean includeLocal;
    private final LocationSearchController controller;
    private final SearchSubscriber subscriber;
    volatile String keyword;
    private volatile QueryOrigin category;
    private volatile String title;

    public SearchPresenter(com.linecorp.rxeventbus.EventBus eventBus, LocationSearchController controller, boolean enableLocalSearch) {
        // The byte argument only selects SearchSubscriber's package-visible constructor.
        this.subscriber = new SearchSubscriber(this, (byte) 0);
        this.eventBus = eventBus;
        this.controller = controller;
        this.includeLocal = enableLocalSearch;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    /** Whether the user has touched the result list since the screen opened (for the search log). */
    private volatile boolean userInteracted;

    public final void setUserInteracted(boolean userInteracted) {
        this.userInteracted = userInteracted;
    }

    public final boolean isUserInteracted() {
        return this.userInteracted;
    }

    public final Object getSubscriber() {
        return this.subscriber;
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onEditChanged(SearchEditEvent e) {
        ResultList resultList;
        this.keyword = e.getKeyword();
        this.category = e.getCategory();
        this.title = e.getTitle();
        // Skipped searches start from an empty list; others start with the immediate results built
        // by resultBuilder.
        if (e.isSkipSearch()) {
            resultList = new ResultList();
        } else {
            resultList = this.resultBuilder.search(this.keyword, this.includeLocal, this.eventBus);
        }
        resultList.addSection(new LoadingSection());
        this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.INITIAL, resultList));
        // Only skipped searches are published here; normal edits are published by SearchSubscriber
        // after its 1000 ms debounce.
        if (e.isSkipSearch()) {
            publishResults(this.keyword, LocationSearchController.getCurrentLocation(), this.category, this.title);
        }
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onRetryButtonClickEvent(RetrySource event) {
        if (event == RetrySource.FROM_EMPTY) {
            ResultList resultList = new ResultList().addSection(new LoadingSection());

            this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.INITIAL, resultList));
        }
        publishResults(this.keyword, LocationSearchController.getCurrentLocation(), this.category, this.title);
    }

    @Subscribe(SubscriberType.BACKGROUND)
    public final void onRefreshResult(RefreshResultEvent event) {
        switch (event.getRefreshType()) {
            case 0:
                // Type 0 rebuilds the friend, group, invited group, chat room and function
                // sections and replaces just those; popular category and keyword searches are left
                // unchanged.
                if (!(this.category == QueryOrigin.POPULAR_CATEGORY || this.category == QueryOrigin.POPULAR_KEYWORD)) {
                    SectionType[] collectionInit = {SectionType.FRIEND, SectionType.GROUP, SectionType.INVITED_GROUP, SectionType.CHAT_ROOM, SectionType.FUNCTION};
                    ResultList resultList = this.resultBuilder.collectSections(this.keyword, this.eventBus, collectionInit);
                    this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.REPLACE, resultList, Arrays.asList(collectionInit)));
                    return;
                }
                return;
            case 1:
                publishResults(this.keyword, event.getLocationParam() != null ? event.getLocationParam() : LocationSearchController.getCurrentLocation(), this.category, this.title);
                return;
            default:
                return;
        }
    }

    @Subscribe(SubscriberType.BACKGROUND)
    @IntervalFilter(type = IntervalFilterType.DEBOUNCE, interval = 500)
    public final void onRefreshLocalResultForOp(LocalSearchRefresh localSearchRefresh) {
        // Collapses bursts within 500 ms into one type 0 refresh.
        onRefreshResult(new RefreshResultEvent());
    }

    final void publishResults(String keyword, GeoPoint location, QueryOrigin category, String title) {
        ResultList result = SearchResultFactory.fetchResults(keyword, location, this.includeLocal, category, title);
        // Events are tagged with the presenter's current keyword field, not the keyword argument;
        // loading and extended sections are removed even when the fetch returns null.
        this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.REMOVE, null, SectionType.LOADING));
        this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.REMOVE, null, SectionType.getExtendedTypes()));
        if (result != null) {
            this.eventBus.post(new SearchResultEvent(this.keyword, UpdateType.ADD, result));
        }
    }

    public final void applyFilter(SearchFilter2 filter) {
        this.resultBuilder.setProvider(filter);
    }
}
