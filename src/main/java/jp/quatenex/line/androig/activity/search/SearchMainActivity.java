/*
 * Hosts the main search screen. The header search box reports text changes to notifySearch, a
 * ListView shows the SearchResultStore through SearchResultAdapter, and a StatusController covers
 * the list's status. The activity, the result handler, the presenter and the presenter's
 * subscriber are on the event bus only between onResume and onPause. They are registered in one
 * order and unregistered in reverse. Results reach the store through SearchResultHandler, and the
 * list's status view is hidden again whenever rows appear or a new query starts.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.search.view.StatusController;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.HeaderSearchBoxView;
import jp.quatenex.line.androig.customview.SearchListener;
import jp.quatenex.line.androig.util.TransitionHelper;
import jp.quatenex.line.androig.util.TransitionType;

import unnamed.SearchEditEvent;
import unnamed.SearchPresenter;

/**
 * The main search screen opened from the header's search button: every keyword typed goes to the
 * presenter as a SearchEditEvent, and the results come back through SearchResultHandler into the
 * store the list shows.
 */
public final class SearchMainActivity extends SearchBaseActivity implements SearchListener
{
    /**
     * Intent extra key, written by createIntent and read once in onCreate.
     */
    private static final String PARAM_FROM_FRIEND_TAB = "fromFriendTab";

    /** Where the screen was opened from, for the search log: "friend" or "main". */
    String launchSource;
    HeaderSearchBoxView searchBox;
    SearchPresenter searchController;
    final SearchResultStore resultStore = new SearchResultStore();
    SearchResultAdapter resultAdapter;
    StatusController resultStatusView;
    private ListView resultListView;
    /**
     * Created with the activity, so onResume registers and onPause unregisters the same instance
     * each time.
     */
    private final SearchResultHandler resultHandler = new SearchResultHandler(this, (byte)0);

    public static Intent createIntent(Context context, boolean fromFriendTab)
    {
        Intent intent = new Intent(context, SearchMainActivity.class);
        intent.putExtra(PARAM_FROM_FRIEND_TAB, fromFriendTab);
        return intent;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ja_search_result_layout);
        // A missing extra reads as false, so an intent built without createIntent logs as "main".
        launchSource = getIntent().getBooleanExtra(PARAM_FROM_FRIEND_TAB, false) ? "friend" : "main";

        searchBox = (HeaderSearchBoxView)findViewById(R.id.search_box);
        searchBox.setOnSearchListener(this);
        // The layout's separate query view and progress bar stay hidden on this screen; text is
        // edited in searchBox.
        findViewById(R.id.query).setVisibility(View.GONE);
        findViewById(R.id.back_button).setOnClickListener(new SearchCloseListener(this));
        findViewById(R.id.progress).setVisibility(View.GONE);

        resultAdapter = new SearchResultAdapter(this, resultStore);
        resultListView = (ListView)findViewById(R.id.result_list_view);
        resultListView.setAdapter(resultAdapter);
        // Rows draw no separator between them.
        resultListView.setDivider(null);
        resultListView.setDividerHeight(0);
        resultListView.setOnTouchListener(new SearchTouchListener(this));

        resultStatusView = new StatusController(this, getEventBus());
        // "Empty list" is shown on a part-result that leaves the list empty; rows arriving after it
        // (the server's part) take it down again.
        resultAdapter.registerDataSetObserver(new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                if (resultAdapter.getCount() > 0)
                {
                    resultStatusView.setState(View.GONE);
                }
            }
        });
        // The presenter shares this screen's bus and the base activity's locationHelper. The
        // presenter and its getSubscriber() are registered as two separate subscribers in
        // onResume.
        searchController = new SearchPresenter(getEventBus(), locationHelper, true);

        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_VIEW_COMMON);
        TransitionHelper.startTransition(this, TransitionType.PUSH_IN);
        // The box gets focus and the keyboard opens as soon as the screen is created.
        searchBox.focusInput();
        searchBox.showKeyboard();
    }

    @Override
    protected final void onResume()
    {
        super.onResume();
        com.linecorp.rxeventbus.EventBus eventBus = getEventBus();
        // Each resume registers the same four subscribers; onPause removes them all, so a
        // resume–pause cycle leaves none registered.
        eventBus.register(this);
        eventBus.register(resultHandler);
        eventBus.register(searchController);
        eventBus.register(searchController.getSubscriber());
    }

    @Override
    protected final void onPause()
    {
        com.linecorp.rxeventbus.EventBus eventBus = getEventBus();
        // Unregistration runs in reverse order of onResume. The keyboard is hidden before
        // super.onPause.
        eventBus.unregister(searchController.getSubscriber());
        eventBus.unregister(searchController);
        eventBus.unregister(resultHandler);
        eventBus.unregister(this);
        searchBox.hideKeyboard();
        super.onPause();
    }

    @Override
    public final void finish()
    {
        super.finish();
        // The push-out transition runs after super.finish(), matching the push-in started in
        // onCreate.
        TransitionHelper.startTransition(this, TransitionType.PUSH_OUT);
    }

    /**
     * A cleared box empties the list; any other text starts a search for it.
     */
    @Override
    public final void notifySearch(String query)
    {
        // The status view is hidden on every call, so an empty or error state from the previous
        // query does not stay up while the text changes.
        resultStatusView.setState(View.GONE);
        if (TextUtils.isEmpty(query))
        {
            // Null or "" resets the store and redraws the list at once, and no event is posted.
            resultStore.resetAll();
            resultAdapter.notifyDataSetChanged();
            return;
        }
        // Any non-empty text, even one character, posts one SearchEditEvent per call, with null as
        // its second argument.
        getEventBus().post(new SearchEditEvent(query, null));
    }

    @Override
    protected final SearchType getSearchType()
    {
        // Tells the base class that this screen is SearchType.MAIN.
        return SearchType.MAIN;
    }
}
