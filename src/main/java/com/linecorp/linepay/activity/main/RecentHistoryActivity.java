package com.linecorp.linepay.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.setting.LoadMoreListener;
import com.linecorp.linepay.customview.MainHistoryListView;

import jp.quatenex.line.androig.R;

import unnamed.AsyncServiceApi;

/**
 * Recent history list, fetched page by page as the user scrolls to the last row.
 */
public class RecentHistoryActivity extends PayBaseFragmentActivity implements LoadMoreListener {

    MainHistoryListView historyListView;
    HistoryListAdapter adapter = null;

    /**
     * Pages start at 1; the first one is requested from setupToolbar.
     */
    private int pageNumber = 1;
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        initContentView();
        rightButtonEnabled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public final View createView() {
        return inflateContent(2130903718);
    }

    @Override
    protected final void setupToolbar() {
        super.setupToolbar();
        setHeaderTitle(2131167958);

        historyListView = (MainHistoryListView) findViewById(R.id.recentHistoryListView);

        // If the extra is missing, 0 is used, so every item with a positive createdTime is marked
        // new.
        long lastSeenHistoryItemCreateTime = getIntent().getLongExtra("last_seen_history_item_create_time", 0);
        adapter = new HistoryListAdapter(getBaseContext(), lastSeenHistoryItemCreateTime);
        adapter.setListener(this);
        historyListView.setAdapter(adapter);

        historyListView.setOnItemClickListener(new HistoryItemClickListener(this));

        loadNextPage();
    }

    /** The first page is loading: the loading view stands in for the list. */
    private void initContentView() {
        showLoadingView();
    }

    /** A page arrived or failed: the loading view and the page's progress dialog go away. */
    final void hideLoadingIndicator() {
        dismissDialog();
        showContentView();
    }

    /** The list redraws its rows; the next page is asked for when its last row shows. */
    final void updateListState() {
        adapter.notifyDataSetChanged();
    }

    private void loadNextPage() {
        AsyncServiceApi.fetchListByCode(pageNumber, new RecentHistoryCallback(this, this.handler));
    }

    @Override
    public final void onLoadMore(int count) {
        // only a full page (20 items each) means more items may follow
        if (pageNumber * 20 == count) {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);

            // The page number rises before the fetch. For example, after page 1 returns 20 rows,
            // count 20 matches 1*20 and page 2 is requested. Repeated calls with count 20 then
            // compare against 40 and do nothing. A short page such as 35 rows stops paging.
            pageNumber++;
            loadNextPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 109) {
            startActivity(IntentFactory.createSettingHistoryIntent(this, 2));
        }
    }
}
