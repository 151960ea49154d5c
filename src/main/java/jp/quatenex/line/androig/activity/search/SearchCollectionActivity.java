/*
 * Shows search results in one of three launch modes, which the static start methods encode into an
 * Intent read back in onCreate. onCreate sets up an editable search box for collection and query
 * launches, or a plain title for category launches, then wires the list adapter and
 * SearchController and runs the first search. performSearch shows the recent-keyword list for an
 * empty query, or otherwise starts a background SearchTask on the shared executor. searchLock
 * guards the single searchTask slot, which performSearch and the scroll-more paging path share.
 * This activity and searchController are registered on the bus only between onResume and onPause,
 * while eventReceiver stays registered from onCreate to onDestroy.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.search.view.StatusController;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.HeaderSearchBoxView;
import jp.quatenex.line.androig.customview.SearchListener;
import jp.quatenex.line.androig.util.TransitionHelper;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.util.TransitionType;

import unnamed.ActivityFinishOnClick;
import unnamed.DisplayUtils;
import unnamed.GeoPoint;
import unnamed.ItemGroup;
import unnamed.LocationSearchController;
import unnamed.LocationSearchEvent;
import unnamed.MoreItem;
import unnamed.OfficialAccountItem;
import unnamed.ParamWrapper;
import unnamed.QueryOrigin;
import unnamed.RecentKeywordSection;
import unnamed.RecentKeywordStore;
import unnamed.ResultList;
import unnamed.RetrySource;
import unnamed.ScrollMoreItem;
import unnamed.SearchEditEvent;
import unnamed.SearchFilter2;
import unnamed.SearchLogger;
import unnamed.SectionType;
import unnamed.TextWithType;
import unnamed.ToastHelper;

public final class SearchCollectionActivity extends SearchBaseActivity implements SearchListener
{
    /**
     * Values stored under PARAM_LAUNCH_TYPE; any other value, including the -1 read when the extra
     * is missing, makes onCreate call finish.
     */
    private static final int LAUNCH_TYPE_COLLECTION = 1;
    private static final int LAUNCH_TYPE_CATEGORY = 2;
    private static final int LAUNCH_TYPE_QUERY = 4;
    
    /**
     * Extra keys shared by buildIntent, which writes them, and onCreate, which reads them back.
     */
    private static final String PARAM_LAUNCH_TYPE = "T";
    private static final String PARAM_QUERY = "Q";
    private static final String PARAM_COLLECTION = "C";
    private static final String PARAM_CATEGORY_IDS = "A";
    private static final String PARAM_ORIGIN = "u";
    private static final String PARAM_LOCATION = "L";
    private static final String PARAM_LOCATION_NAME = "S";
    
    /**
     * Guards searchTask in performSearch and the SCROLL_MORE path so the check and replacement of
     * the task happen as one step.
     */
    final Object searchLock;
    
    /**
     * Volatile so a write on one thread is seen by reads on another; these hold the current search
     * inputs, first taken from the intent and later changed by user actions.
     */
    volatile String query;
    volatile QueryOrigin queryOrigin;
    volatile List<Integer> categoryIds;
    volatile GeoPoint location;
    volatile String locationName;
    volatile SearchFilter2 searchState;
    volatile int launchType;
    
    volatile SectionType collectionType;
    /**
     * When non-null, a SCROLL_MORE request returns without starting a page load; performSearch
     * cancels and replaces it unless the query is unchanged.
     */
    volatile SearchTask searchTask;
    
    HeaderSearchBoxView searchBox;
    private TextView queryTextView;
    QueryProvider queryProvider;
    
    ResultListAdapter adapter;
    ListView resultListView;
    private View progressView;
    private StatusController statusView;
    private RecentKeywordStore recentKeywordStore;
    
    private SearchController searchController;
    private ResultList resultPager;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it keeps receiving events while the
     * screen is paused.
     */
    private final ResultEventReceiver eventReceiver = new ResultEventReceiver(this);
    
    ToastHelper displayType;
    
    public static void startCollection(
        Context context,
        SectionType collectionType,
        String query,
        QueryOrigin queryOrigin,
        GeoPoint location,
        String locationName)
    {
        // Category ids are null here, so none are put in the intent.
        Intent intent = buildIntent(context, collectionType, query, queryOrigin, null, location, locationName);
        intent.putExtra(PARAM_LAUNCH_TYPE, LAUNCH_TYPE_COLLECTION);
        context.startActivity(intent);
    }
    
    public static void startCollectionWithIds(
        Context context,
        SectionType collectionType,
        List<Integer> ids,
        String query,
        QueryOrigin queryOrigin,
        GeoPoint location,
        String locationName)
    {
        Intent intent = buildIntent(context, collectionType, query, queryOrigin, ids, location, locationName);
        intent.putExtra(PARAM_LAUNCH_TYPE, LAUNCH_TYPE_CATEGORY);
        context.startActivity(intent);
    }
    
    public static void startQuery(Context context, String query)
    {
        Intent intent = buildIntent(context, null, query, null, null, null, null);
        intent.putExtra(PARAM_LAUNCH_TYPE, LAUNCH_TYPE_QUERY);
        context.startActivity(intent);
    }
    
    /**
     * Null or empty optional arguments are left out of the intent; the origin is always written,
     * as UNKNOWN when null.
     */
    private static Intent buildIntent(
        Context context,
        SectionType collectionType,
        String query,
        QueryOrigin queryOrigin,
        List<Integer> categoryIds,
        GeoPoint location,
        String locationName)
    {
        Intent intent = new Intent(context, SearchCollectionActivity.class);
        if (collectionType != null)
        {
            // Stored as an ordinal and read back with SectionType.values()[...], so both sides
            // depend on the enum's constant order.
            intent.putExtra(PARAM_COLLECTION, collectionType.ordinal());
        }
        if (query != null)
        {
            intent.putExtra(PARAM_QUERY, query);
        }
        if (queryOrigin == null)
        {
            intent.putExtra(PARAM_ORIGIN, QueryOrigin.UNKNOWN.getValue());
        }
        else
        {
            intent.putExtra(PARAM_ORIGIN, queryOrigin.getValue());
        }
        if (categoryIds != null)
        {
            // putIntegerArrayListExtra needs an ArrayList, so an existing one is passed as is and
            // any other List, such as one from Arrays.asList, is copied.
            if (categoryIds instanceof ArrayList<?>)
            {
                intent.putIntegerArrayListExtra(PARAM_CATEGORY_IDS, (ArrayList<Integer>)categoryIds);
            }
            else
            {
                intent.putIntegerArrayListExtra(PARAM_CATEGORY_IDS, new ArrayList<Integer>(categoryIds));
            }
        }
        if (location != null)
        {
            // Read back with getSerializableExtra in onCreate.
            intent.putExtra(PARAM_LOCATION, location);
        }
        if (!TextUtils.isEmpty(locationName))
        {
            intent.putExtra(PARAM_LOCATION_NAME, locationName);
        }
        return intent;
    }
    
    public SearchCollectionActivity()
    {
        searchLock = new Object();
    }
    
    @Override
    public final void finish()
    {
        super.finish();
        // Runs after super.finish so the push-out transition applies to this closing screen.
        TransitionHelper.startTransition(this, TransitionType.PUSH_OUT);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ja_search_result_layout);

        Intent intent = getIntent();
        // A missing type reads as -1 and reaches the default branch below.
        launchType = intent.getIntExtra(PARAM_LAUNCH_TYPE, -1);
        query = intent.getStringExtra(PARAM_QUERY);
        // An absent query becomes "" so the equals and isEmpty calls later never see null.
        query = query != null ? query : "";
        queryOrigin = QueryOrigin.fromValue(intent.getIntExtra(PARAM_ORIGIN, QueryOrigin.UNKNOWN.getValue()));
        location = (GeoPoint)intent.getSerializableExtra(PARAM_LOCATION);
        // An absent location becomes GeoPoint.INVALID so performSearch can read
        // location.highAccuracy without a null check.
        location = location != null ? location : GeoPoint.INVALID;
        
        locationName = intent.getStringExtra(PARAM_LOCATION_NAME);
        
        switch (launchType)
        {
        case LAUNCH_TYPE_COLLECTION:
            // A missing collection extra reads as ordinal 0.
            collectionType = SectionType.values()[intent.getIntExtra(PARAM_COLLECTION, 0)];
            break;
        case LAUNCH_TYPE_CATEGORY:
            collectionType = SectionType.values()[intent.getIntExtra(PARAM_COLLECTION, 0)];
            categoryIds = intent.getIntegerArrayListExtra(PARAM_CATEGORY_IDS);
            break;
        case LAUNCH_TYPE_QUERY:
            break;
        default:
            // finish only marks the activity to close, so the setup below still runs with the
            // values read so far.
            finish();
            break;
        }
        
        this.searchBox = (HeaderSearchBoxView)findViewById(R.id.search_box);
        
        this.queryTextView = (TextView)findViewById(R.id.query);
        // Category launches get no search box, and the query is shown as plain title text instead.
        if (hasSearchBox())
        {
            queryTextView.setVisibility(View.GONE);
            
            searchBox.setOnSearchListener(this);
            findViewById(R.id.back_button).setOnClickListener(new ActivityFinishOnClick(this));
            
            int hintId = 0;
            switch (launchType)
            {
            case LAUNCH_TYPE_COLLECTION:
                // Section types not listed here leave hintId at 0.
                switch (collectionType)
                {
                case SERVICE:
                    hintId = R.string.ja_search_type_service;
                    break;
                case OFFICIAL_ACCOUNT:
                    hintId = R.string.ja_search_type_official_account;
                    break;
                case YELLOW_PAGE:
                    hintId = R.string.ja_search_type_yellow_page;
                    break;
                case STICKER:
                    hintId = R.string.ja_search_type_sticker;
                    break;
                }
                break;
            case LAUNCH_TYPE_QUERY:
                hintId = R.string.ja_search_type_query;
                break;
            }
            // A hintId of 0 yields an empty hint instead of a resource lookup.
            searchBox.setHint(hintId > 0 ? getString(hintId) : "");
        }
        else
        {
            searchBox.setVisibility(View.GONE);
            ThemeManager.getInstance().applyThemeToView(findViewById(R.id.title_bar), ThemeElement.NAVIGATION_BAR);
        }

        adapter = new ResultListAdapter(this);
        
        this.resultListView = (ListView)findViewById(R.id.result_list_view);
        resultListView.setAdapter(adapter);
        resultListView.setOnItemClickListener(adapter);
        resultListView.setOnScrollListener(adapter);
        resultListView.setDivider(null);
        resultListView.setDividerHeight(0);
        
        this.progressView = findViewById(R.id.progress);

        this.statusView = new StatusController(this, this.getEventBus());
        
        DisplayUtils.setupWindow(this, getWindow());
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_VIEW_COMMON);
        TransitionHelper.startTransition(this, TransitionType.PUSH_IN);
        
        String category = null;
        if (LAUNCH_TYPE_QUERY == this.launchType)
        {
            // Only query launches tag the controller with a category; other modes pass null.
            category = "function";
        }
        this.searchController = new SearchController(this, new Handler(), this.getEventBus(), this.adapter)
            .setCategory(category)
            .setLocationName(this.locationName);
        adapter.setSearchController(this.searchController);
        
        queryProvider = new QueryProvider();
        
        resultListView.setOnTouchListener(new KeyboardDismissTouchListener(this));
        if (hasSearchBox())
        {
            // Must come before performSearch, which reads the query back from the search box when
            // one is shown.
            searchBox.setQuery(query);
        }
        else
        {
            queryTextView.setText(query);
        }
        
        performSearch();
        
        // Registered after the first search has started, and kept until onDestroy.
        this.getEventBus().register(this.eventReceiver);
    }

    @Override
    protected final void onDestroy()
    {
        // A local copy is taken because the volatile field can be replaced on another thread
        // between the check and the cancel; true allows the running task to be interrupted.
        SearchTask searchTask = this.searchTask;
        if (searchTask != null)
        {
            searchTask.cancel(true);
        }
        this.getEventBus().unregister(this.eventReceiver);
        super.onDestroy();
    }

    @Override
    protected final void onPause()
    {
        // The controller is paused and both subscribers are removed so no MAIN events reach them
        // while the screen is hidden.
        this.searchController.pause();
        final com.linecorp.rxeventbus.EventBus eventBus = this.getEventBus();
        eventBus.unregister(this.searchController);
        eventBus.unregister(this);
        if (this.recentKeywordStore != null)
        {
            // Saved only if the store was ever created by ensureRecentKeywords.
            this.recentKeywordStore.save();
        }
        super.onPause();
    }

    @Override
    protected final void onResume()
    {
        super.onResume();
        final com.linecorp.rxeventbus.EventBus eventBus = this.getEventBus();
        // Registration is repeated on every resume to pair with the unregister in onPause.
        eventBus.register(this);
        eventBus.register(this.searchController);
        if (this.recentKeywordStore != null)
        {
            this.recentKeywordStore.load();
            // The list is redrawn only when the adapter currently shows the recent-keyword list,
            // which the reload may have changed.
            if (this.resultPager == this.adapter.getResultList())
            {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(SubscriberType.MAIN)
    @Override
    public final void onLocationEvent(LocationSearchEvent locationEvent)
    {
        // The base class handles the switch and update events; this adds a location request once
        // use is agreed, ignoring whether it shows a dialog.
        super.onLocationEvent(locationEvent);
        switch (locationEvent.event)
        {
        case LOCATION_USE_AGREE:
            locationHelper.requestLocationWithDialog();
            break;
        }
    }
    
    @Subscribe(SubscriberType.MAIN)
    public final void onRetryButtonClickEvent(RetrySource type)
    {
        // Only a retry from the empty state reruns the search; other retry sources are ignored
        // here.
        if (type == RetrySource.FROM_EMPTY)
        {
            performSearch();
        }
    }
    
    @Subscribe(SubscriberType.MAIN)
    public final void onSearchMore(ParamWrapper wrapper)
    {
        switch (wrapper.param.getItemType())
        {
        case CATEGORY:
        {
            // A category item opens a category launch with its own section type and id list, and
            // its subtitle as the query.
            OfficialAccountItem categoryItem = (OfficialAccountItem)wrapper.param;
            startCollectionWithIds(
                this,
                categoryItem.getSectionType(),
                categoryItem.getIdList(),
                categoryItem.getSubtitle(),
                queryOrigin,
                location,
                locationName);
        }
        break;
        case MORE:
        {
            MoreItem moreItem = (MoreItem)wrapper.param;
            ItemGroup oldGroup = (ItemGroup)moreItem.getSection();
            // A more item opens the group's item indices under the current query.
            startCollectionWithIds(this, oldGroup.type, oldGroup.getItemIndices(), query, queryOrigin, location, locationName);
        }
        break;
        case SCROLL_MORE:
        {
            // Loads the next page into this list: the group owning the trailing ScrollMoreItem
            // supplies the page from its scroll position.
            ItemGroup group = adapter.getLastGroup();
            if (group == null)
            {
                return;
            }
            if (group.getLastItem() instanceof ScrollMoreItem)
            {
                ItemGroup oldItemGroup = (ItemGroup)((ScrollMoreItem)group.getLastItem()).getSection();
                int searchPage = oldItemGroup.getScrollPosition();
                
                synchronized (searchLock)
                {
                    // A task in flight, whether a new search or another page, means this request
                    // is dropped rather than run alongside it.
                    if (this.searchTask != null)
                    {
                        return;
                    }
                    this.searchTask = new SearchTask(this, query, searchPage);
                    this.searchTask.executeOnExecutor(ThreadPools.getExecutor());
                }
                // Called after the lock is released, and only when a task was started.
                adapter.loadMore();
            }
        }
        break;
        }
    }
    
    @Override
    public final void notifySearch(String query)
    {
        // performSearch re-reads the box, so an empty box shows the recent-keyword list.
        if (TextUtils.isEmpty(query))
        {
            performSearch();
        }
        else if (!query.equals(this.query))
        {
            // The provider's value becomes the location name for both this activity and the
            // controller, and the provider is disabled right after being read.
            String searchQuery = this.queryProvider.provideQuery(this);
            this.queryProvider.setEnabled(false);
            
            this.locationName = searchQuery;
            this.searchController.setLocationName(searchQuery);
            this.queryOrigin = QueryOrigin.USER_QUERY;
            // Only query launches search here; other modes post the typed text and provided value
            // as a SearchEditEvent for subscribers to handle.
            switch (launchType)
            {
            case LAUNCH_TYPE_QUERY:
                performSearch();
                break;
            default:
                getEventBus().post(new SearchEditEvent(query, searchQuery));
                break;
            }
        }
    }
    
    @Subscribe(SubscriberType.MAIN)
    public final void onRecentKeywordEvent(TextWithType event)
    {
        // The store may not exist yet if the query was never empty.
        ensureRecentKeywords();
        switch (event.getType())
        {
            case 1:
                recentKeywordStore.addKeyword(event.getText());
                
                // The listener is detached while the text is set so any callback from setQuery
                // does not reach notifySearch.
                searchBox.setOnSearchListener(null);
                searchBox.setQuery(event.getText());
                searchBox.setOnSearchListener(this);
                
                queryOrigin = QueryOrigin.RECENT_QUERY;
                performSearch();
                searchBox.hideKeyboard();
                break;
            case 2:
                recentKeywordStore.removeKeyword(event.getText());
                adapter.notifyDataSetChanged();
                break;
            case 3:
                // Type 3 saves the current query, not the event's text.
                recentKeywordStore.addKeyword(query);
                break;
            case 4:
                recentKeywordStore.clearKeywords();
                adapter.notifyDataSetChanged();
                break;
            case 5:
                recentKeywordStore.setSaveEnabled(true);
                adapter.notifyDataSetChanged();
                break;
            case 6:
                recentKeywordStore.setSaveEnabled(false);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected final SearchType getSearchType()
    {
        return SearchType.COLLECTION;
    }

    @Override
    protected final void onLocationReceived(GeoPoint location)
    {
        super.onLocationReceived(location);
        // null becomes INVALID; a new location with the same query while a task is running does
        // not restart the search, because performSearch returns early.
        this.location = location == null ? GeoPoint.INVALID : location;
        performSearch();
    }
    
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 3 only redraws the list.
        if (requestCode == 3 && this.adapter != null)
        {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Logs only for query launches; the count drops one item, so 5 items logs 4, 0 stays 0 and a
     * non-ResultList logs 0.
     */
    final void logSearch(String action, Object resultList)
    {
        if (launchType != LAUNCH_TYPE_QUERY)
        {
            return;
        }
        
        int count = 0;
        if (resultList instanceof ResultList)
        {
            count = ((ResultList)resultList).getItemCount();
            if (count > 0)
            {
                count--;
            }
        }
        SearchLogger.log(action, count, locationName);
    }
    
    final void performSearch()
    {
        if (hasSearchBox())
        {
            query = searchBox.getQuery();
            this.searchController.setQuery(query);
        }
        
        synchronized (this.searchLock)
        {
            // An empty query interrupts any running task and shows the recent-keyword list instead
            // of searching.
            if (TextUtils.isEmpty(query))
            {
                if (searchTask != null)
                {
                    searchTask.cancel(true);
                    searchTask = null;
                }
                ensureRecentKeywords();
                adapter.setResultList(resultPager);
                adapter.notifyDataSetChanged();
                
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
                
                // Logs with a null action and a count of 0.
                logSearch(null, null);
            }
            else
            {
                if (searchTask != null)
                {
                    if (query.equals(searchTask.query)) // 입력값이 달라서 재검색 하는 경우에만 다시 요청
                    {
                        return;
                    }
                    // Unlike the empty-query case, false lets the old task finish without
                    // interruption.
                    searchTask.cancel(false);
                }
                
                // A high-accuracy location is replaced by the controller's stored current location
                // when that one is valid; otherwise it is kept.
                if (location.highAccuracy)
                {
                    GeoPoint currentLocation = LocationSearchController.getCurrentLocation();
                    if (!GeoPoint.isInvalid(currentLocation))
                    {
                        this.location = currentLocation;
                    }
                }
                
                // 새로운 검색어, 새로운 위치, 백그라운드 실행
                searchTask = new SearchTask(this, query, 1);
                // New searches start at page 1; scroll-more loads use the group's scroll position
                // instead.
                searchTask.executeOnExecutor(ThreadPools.getExecutor());
            }
        }
    }
    
    /**
     * Error and empty states both hide the list and progress views and show only the status view.
     */
    final void showError(final Exception e)
    {
        this.statusView.showError(e);
        setViewVisibility(View.GONE, View.GONE, View.VISIBLE);
    }
    
    final void showLoading()
    {
        setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
    }
    
    final void showResults()
    {
        setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
    }
    
    final void showEmpty()
    {
        this.statusView.showEmpty();
        setViewVisibility(View.GONE, View.GONE, View.VISIBLE);
    }

    /**
     * True for collection and query launches; false for category launches and unknown types.
     */
    private boolean hasSearchBox()
    {
        switch (launchType)
        {
        case LAUNCH_TYPE_COLLECTION:
        case LAUNCH_TYPE_QUERY:
            return true;
        }
        return false;
    }
    
    private void ensureRecentKeywords()
    {
        // Created lazily once; resultPager wraps this store and is reused for every empty query,
        // and onResume identifies it by reference.
        if (this.recentKeywordStore == null)
        {
            this.recentKeywordStore = new RecentKeywordStore();
            this.recentKeywordStore.load();
            this.resultPager = new ResultList()
                .addSection(new RecentKeywordSection(this.recentKeywordStore));
        }
    }

    /**
     * Arguments are ordered as list, progress, then status, matching the show methods above.
     */
    private void setViewVisibility(int resultVisibility, int progressVisibility, int statusVisibility)
    {
        this.resultListView.setVisibility(resultVisibility);
        this.progressView.setVisibility(progressVisibility);
        this.statusView.setState(statusVisibility);
    }
}
