/*
 * Sticker shop search screen. onCreate wires up the list with its click and scroll listeners, sets
 * an empty, focused query in the search box, hides all result views and posts delayedSearch to run
 * 300 ms later. search() reads the current query and hands one page request, with the current
 * offset and a delay, to a StickerLoader created on first use; the results go to searchCallback.
 * The image loader follows the activity's resume and pause. onDestroy drops the pending runnable,
 * releases the image loader and cancels the loader.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.customview.SearchBoxView;
import jp.quatenex.line.androig.util.AppUtils;

import unnamed.AbstractImageLoader;

@GAScreenTracking(a = "stickers_search")
public class ShopStickerSearchActivity extends BaseActivity
{
    View loadingView;
    TextView emptyText;
    RetryErrorView retryErrorView;
    View progressView;
    ListView listView;
    StickerListAdapter adapter;
    SearchBoxView searchBox;

    /**
     * The paging offset sent with each search. A repeat search waits longer only when this is 0 or
     * below.
     */
    int offset = 0;
    /**
     * Posted in onCreate and removed in onDestroy, so it cannot run after the activity is
     * destroyed.
     */
    Runnable delayedSearch = new SearchResetRunnable(this);
    /**
     * Created along with the activity, so it posts to the thread that constructs the activity.
     */
    Handler handler = new Handler();
    private AbstractImageLoader stickerLoader;
    /**
     * Created on the first search and reused after that; set to null once onDestroy cancels it.
     */
    private StickerLoader searchTask;
    private StickerListCallback searchCallback = new SearchResultCallback(this);
    private AdapterView.OnItemClickListener itemClickListener = new SearchItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new SearchScrollListener(this);

    // 필요할 때 에러 뷰를 ViewStub에서 한 번만 생성한다
    static void inflateRetryErrorView(ShopStickerSearchActivity activity)
    {
        // Once inflated, the stub is replaced in the layout, so this check stops any second
        // lookup.
        if (activity.retryErrorView == null)
        {
            // Returns null when the stub is absent; in that case no error view is created.
            ViewStub stub = (ViewStub) activity.findViewById(2131693470);
            if (stub != null)
            {
                activity.retryErrorView = (RetryErrorView) stub.inflate();
                if (activity.retryErrorView != null)
                {
                    // Tapping the error view runs a RetryClickListener for this activity.
                    activity.retryErrorView.setOnClickListener(new RetryClickListener(activity));
                }
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created before the adapter, which receives it to load sticker images.
        stickerLoader = new AbstractImageLoader();

        setContentView(2130904066);

        AppUtils.setupActivity(this);
        loadingView = findViewById(R.id.shop_search_result_loading);
        emptyText = (TextView) findViewById(R.id.shop_search_result_empty);
        progressView = findViewById(R.id.shop_progress);
        listView = (ListView) findViewById(R.id.shop_list);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);

        searchBox = (SearchBoxView) findViewById(R.id.shop_search_box);
        // The screen starts with an empty query and the input focused.
        searchBox.setQuery("");
        searchBox.focusInput();
        searchBox.setOnSearchListener(new StickerSearchTextListener(this));

        // 어댑터 초기화
        adapter = new StickerListAdapter(context, ShopScreen.SEARCH_RESULT, stickerLoader);
        listView.setAdapter(adapter);

        // All result views start hidden. retryErrorView is still null here, so only the other
        // three change.
        hideResults();

        // No search runs inside onCreate itself; delayedSearch is posted to run 300 ms later.
        handler.postDelayed(delayedSearch, 300);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (stickerLoader != null)
        {
            // Resumes the image loading that onPause paused.
            stickerLoader.resume();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if (stickerLoader != null)
        {
            stickerLoader.pause();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Removes a delayedSearch that has not run yet, for example when the screen closes within
        // the first 300 ms.
        handler.removeCallbacks(delayedSearch);

        if (stickerLoader != null)
        {
            // The loader is cleared first and then released.
            stickerLoader.clear();
            stickerLoader.release();
        }
        if (searchTask != null)
        {
            // Cancels the loader's work and drops it; a later search() would create a new one.
            searchTask.cancelAll();
            searchTask = null;
        }
    }

    /**
     * Hides the loading view, the list, the empty text and, if it has been inflated, the retry
     * error view.
     */
    final void hideResults()
    {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        if (retryErrorView != null)
        {
            retryErrorView.setVisibility(View.GONE);
        }
        emptyText.setVisibility(View.GONE);
    }

    final void search(final boolean firstTime)
    {
        String query = searchBox.getQuery();
        int delay;
        // Only a repeat search at offset 0 or below waits. search(false) at offset 0 passes 1200
        // ms, while search(false) at offset 20 and any search(true) pass 0.
        if (!firstTime && offset <= 0)
        {
            delay = 1200;
        }
        else
        {
            delay = 0;
        }

        if (searchTask == null)
        {
            searchTask = new StickerLoader();
        }
        // Every call reuses the same loader with the current query, offset and delay.
        searchTask.loadStickerPage(offset, delay, query, searchCallback);
    }
}
