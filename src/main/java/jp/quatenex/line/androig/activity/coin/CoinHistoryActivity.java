/*
 * Builds the coin history screen in code and pages through it with PaymentManager. reload resets
 * the cursor, the collected items and the adapter. loadHistory cancels any outstanding request and
 * asks for the page that starts at nextPaymentId for the current tab. Failures reach handler as
 * message 3 through handleError, and HistoryHandler applies messages 1 to 3 on the main thread.
 * showHistory appends each page, then takes the next cursor and hasMore from the response before
 * setState picks which of the spinner, message, list and more row are visible. requestId ties the
 * single live request to its cancellation on the next load and in onDestroy.
 */
package jp.quatenex.line.androig.activity.coin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.CoinTransaction;
import jp.quatenex.line.androig.model.PresentResponse;

import unnamed.PaymentManager;

/**
 * The coin balance with the history of charges and of coins spent, one tab each. Each tab loads
 * page by page; "more" asks for the next page, reload starts over.
 */
public class CoinHistoryActivity extends BaseActivity {

    /**
     * The tab ids are set as the tab buttons' view ids and compared with currentTab; loadHistory
     * sends TAB_USAGE to one request method and every other value, including TAB_CHARGE, to the
     * other.
     */
    static final int TAB_CHARGE = 2131690657;
    static final int TAB_USAGE = 2131690658;
    /**
     * Request code checked in onActivityResult; a RESULT_OK answer to it reloads the screen from
     * the first page.
     */
    private static final int REQUEST_PURCHASE = 1;

    /**
     * Null after each reload until a message 1 sets it; showBalance shows an empty string
     * meanwhile.
     */
    CoinBalance balance;
    /**
     * Every item loaded since the last reload, in the order the pages arrived; only reload clears
     * it.
     */
    final List<CoinTransaction> historyItems = new ArrayList<CoinTransaction>();
    /**
     * Created while the activity is constructed, so it runs messages on the main thread; onDestroy
     * drops whatever is still queued.
     */
    final Handler handler = new HistoryHandler(this);

    private int currentTab = TAB_CHARGE;
    /**
     * Start of the next page request: 1 means from the beginning, and each shown page replaces it
     * with the response's historyId.
     */
    private int nextPaymentId = 1;
    /**
     * Whether the last page said more follow; setState shows or hides the more row from it.
     */
    private boolean hasMore;
    /**
     * Id of the last PaymentManager request made, or -1 before the first one; it is kept after the
     * request ends.
     */
    private int requestId = -1;
    private CoinHistoryAdapter adapter;
    private TextView balanceView;
    private TextView messageView;
    private ListView listView;
    private View loadingView;
    private View errorView;
    private Button moreButton;
    private Button reloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        balanceView = new TextView(this);
        root.addView(balanceView);
        Button purchase = new Button(this);
        purchase.setText(2131166920);
        purchase.setOnClickListener(new CoinPurchaseListener(this));
        root.addView(purchase);
        reloadButton = new Button(this);
        reloadButton.setText(R.string.refresh);
        reloadButton.setOnClickListener(new ReloadListener(this));
        root.addView(reloadButton);
        LinearLayout tabs = new LinearLayout(this);
        tabs.addView(createTab(TAB_CHARGE, 2131166481));
        tabs.addView(createTab(TAB_USAGE, R.string.coin_history_usage_tab));
        root.addView(tabs);
        loadingView = new ProgressBar(this);
        root.addView(loadingView);
        messageView = new TextView(this);
        root.addView(messageView);
        Button retry = new Button(this);
        retry.setText(R.string.retry);
        retry.setOnClickListener(new ErrorRetryListener(this));
        errorView = retry;
        root.addView(errorView);
        listView = new ListView(this);
        adapter = new CoinHistoryAdapter(this);
        moreButton = new Button(this);
        moreButton.setText(R.string.boardlist_seemore);
        moreButton.setOnClickListener(new RefreshListener(this));
        listView.addFooterView(moreButton);
        listView.setAdapter(adapter);
        // Zero height with weight 1 lets the list take whatever space the views above it leave.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);
        // The first page of the charge tab starts loading as soon as the screen is built.
        reload();
    }

    private View createTab(final int tabId, int labelRes) {
        Button tab = new Button(this);
        tab.setId(tabId);
        tab.setText(labelRes);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already shown does nothing; any other tab resets the screen and
                // loads its first page.
                if (currentTab != tabId) {
                    currentTab = tabId;
                    reload();
                }
            }
        });
        return tab;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the callback keeps a late result from arriving after the screen is gone.
        if (requestId >= 0) {
            PaymentManager.getInstance().cancelCallback(requestId);
        }
        // HistoryHandler also ignores messages once the activity is finishing, so dropping them
        // here is a second guard.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
            reload();
        }
    }

    /** Starts the current tab over, with the balance. */
    final void reload() {
        // Everything from the previous tab or pass is discarded before the new request, so pages
        // from two loads are never mixed in one list.
        balance = null;
        historyItems.clear();
        adapter.clear();
        nextPaymentId = 1;
        hasMore = false;
        setState(HistoryState.LOADING);
        loadHistory();
    }

    /**
     * Unlike reload, this keeps the loaded items and the cursor, so only the failed page is asked
     * for again.
     */
    final void retry() {
        setState(HistoryState.LOADING);
        loadHistory();
    }

    /** Requests the next page of the current tab. */
    final void loadHistory() {
        // Only one request is live at a time: the old callback is cancelled first, so a stale page
        // cannot be appended after a tab switch.
        if (requestId >= 0) {
            PaymentManager.getInstance().cancelCallback(requestId);
        }
        // The callback is given the tab as it is when the request is made.
        HistoryCallback callback = new HistoryCallback(this, currentTab);
        if (currentTab == TAB_USAGE) {
            // Both request methods take the same arguments: the cursor, the current time and the
            // fixed 3.
            requestId = PaymentManager.getInstance().requestUsedHistory(nextPaymentId, System.currentTimeMillis(), 3, callback);
        } else {
            requestId = PaymentManager.getInstance().requestUsageHistory(nextPaymentId, System.currentTimeMillis(), 3, callback);
        }
    }

    /** Called from the request thread. */
    final void handleError(Throwable e) {
        // Only the fact of failure is passed on; the throwable is dropped, and the handler shows
        // the error view on the main thread.
        handler.sendEmptyMessage(3);
    }

    final void setState(HistoryState state) {
        // The spinner shows only in LOADING; the error view is hidden for every state and only
        // showError brings it back.
        loadingView.setVisibility(state == HistoryState.LOADING ? View.VISIBLE : View.GONE);
        errorView.setVisibility(View.GONE);
        // Both empty states show their message instead of the list, both history states show the
        // list and tell the adapter which kind of rows to draw, and any other state, LOADING
        // included, hides both.
        switch (state) {
            case NOT_YET_CHARGED:
                messageView.setText(R.string.coin_history_no_charge);
                messageView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case NOT_YET_USED:
                messageView.setText(R.string.coin_history_no_usage);
                messageView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case HISTORY_OF_CHARGE:
            case HISTORY_OF_USAGE:
                adapter.setHistoryState(state);
                messageView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
            default:
                messageView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                break;
        }
        // The more row follows hasMore in every state, so after a reload it stays hidden until a
        // page reports more.
        moreButton.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    /** The "more" row shows that the next page is on its way. */
    final void setRefreshing(boolean refreshing) {
        // Disabling rather than hiding keeps the footer row where it is while the page loads.
        moreButton.setEnabled(!refreshing);
    }

    final void setReloading(boolean reloading) {
        reloadButton.setEnabled(!reloading);
    }

    private void showBalance() {
        balanceView.setText(balance != null ? balance.getAmountText() : "");
    }

    private void showError() {
        // Both buttons are enabled again and the spinner gives way to the retry button; the list
        // is not touched, so items already shown stay visible.
        setRefreshing(false);
        setReloading(false);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void showHistory(HistoryState state, PresentResponse response) {
        setRefreshing(false);
        setReloading(false);
        // A page with null items still updates hasMore and the cursor below.
        if (response.items != null) {
            historyItems.addAll(response.items);
            adapter.setHistoryState(state);
            adapter.addItems(response.items);
        }
        hasMore = response.hasMore;
        // Example: a response with historyId 41 and hasMore true shows the more row, and tapping
        // it asks for the page starting at 41.
        nextPaymentId = response.historyId;
        setState(state);
    }

    /** Messages: 1 balance (obj), 2 a page (arg1 state ordinal, obj response), 3 failure. */
    static final class HistoryHandler extends Handler {
        private final CoinHistoryActivity activity;

        HistoryHandler(CoinHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the activity is finishing are dropped, since its views
            // are on their way out.
            if (activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    activity.balance = (CoinBalance) msg.obj;
                    activity.showBalance();
                    break;
                case 2:
                    // arg1 is read as an ordinal of HistoryState, so the enum's order must match
                    // the order the sender used.
                    activity.showHistory(HistoryState.values()[msg.arg1], (PresentResponse) msg.obj);
                    break;
                case 3:
                    activity.showError();
                    break;
                default:
                    break;
            }
        }
    }
}
