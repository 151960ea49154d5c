/*
 * Builds the coin pack screen in code. refresh starts two background loads on ThreadPools, and
 * PurchaseHandler applies their outcome on the main thread: message 1 replaces the balance, 2
 * fills the pack list, and 3 and 4 show the retry panel. Billing is connected at the end of
 * onCreate and released in onDestroy, and onActivityResult forwards each result to
 * ServiceLocator2. Tapping a pack goes through confirmPurchase, which stores the tapped position
 * in selectedPosition and opens a confirm dialog with the pack's title and price. hostActivity is
 * set in onCreate and cleared in onDestroy.
 */
package jp.quatenex.line.androig.activity.coin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ErrorCode;
import unnamed.PurchaseResultListener;
import unnamed.ServiceException;
import unnamed.ServiceLocator2;

/**
 * Lists the coin packs for sale with the current balance. Tapping a pack asks for confirmation
 * and hands the pack to the billing service; the result comes back through purchaseCallback.
 */
public class CoinPurchaseActivity extends BaseActivity {

    /**
     * Key of the optional Serializable balance that createIntent puts into the intent.
     */
    static final String EXTRA_BALANCE = "coinBalance";

    /** The activity the billing flow returns to; null once this screen is gone. */
    Activity hostActivity;
    CoinBalance balance;
    CoinItemAdapter itemAdapter;
    /**
     * -1 until a pack is tapped; confirmPurchase sets it only for a position inside the adapter's
     * range.
     */
    int selectedPosition = -1;
    /**
     * Created with the activity, so it already exists when billing is connected in onCreate.
     */
    final PurchaseResultListener purchaseCallback = new CoinPurchaseListener(this);
    final Handler handler = new PurchaseHandler(this);

    private TextView balanceView;
    private ListView listView;
    private View progressView;
    private View retryView;
    private TextView messageView;

    /** balance may be null; the screen loads the current one either way. */
    public static Intent createIntent(Context context, CoinBalance balance) {
        Intent intent = new Intent(context, CoinPurchaseActivity.class);
        if (balance != null) {
            // A null balance is left out, so getSerializableExtra in onCreate returns null and the
            // balance text stays empty until a load delivers one.
            intent.putExtra(EXTRA_BALANCE, balance);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        balance = (CoinBalance) getIntent().getSerializableExtra(EXTRA_BALANCE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        balanceView = new TextView(this);
        root.addView(balanceView);
        progressView = new ProgressBar(this);
        root.addView(progressView);
        LinearLayout retry = new LinearLayout(this);
        retry.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(this);
        retry.addView(messageView);
        Button retryButton = new Button(this);
        retryButton.setText(2131166920);
        retryButton.setOnClickListener(new RefreshClickListener(this));
        retry.addView(retryButton);
        // The panel starts hidden; refresh hides it again and showRetry shows it.
        retry.setVisibility(View.GONE);
        retryView = retry;
        root.addView(retry);
        listView = new ListView(this);
        itemAdapter = new CoinItemAdapter(this);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new PackClickListener(this));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        Button commonTerms = new Button(this);
        commonTerms.setText(2131166496);
        commonTerms.setOnClickListener(new CommonTermsClickListener(this));
        root.addView(commonTerms);
        Button settlementTerms = new Button(this);
        settlementTerms.setText(2131166495);
        settlementTerms.setOnClickListener(new SettlementTermsClickListener(this));
        root.addView(settlementTerms);
        setContentView(root);
        // Shows the balance passed in, if any, before the loads finish.
        showBalance();
        refresh();
        // the packs are bought through the store's billing service
        ServiceLocator2.connectBilling(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the store's purchase screen answers here
        ServiceLocator2.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        hostActivity = null;
        // Drops the load results that were posted but not yet handled.
        handler.removeCallbacksAndMessages(null);
        ServiceLocator2.releaseBilling();
        super.onDestroy();
    }

    /** Loads the balance and the packs again. */
    final void refresh() {
        retryView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // The two loads are started one after the other with no order enforced between them, so
        // either may finish first.
        ThreadPools.execute(new LoadItemTask(this));
        ThreadPools.execute(new LoadListTask(this));
    }

    /** Maintenance shows its end time; any other failure offers a retry. */
    final void onLoadError(Exception exception) {
        // Only a ServiceException with MAINTENANCE_ERROR takes this path; the "endTime" value from
        // its parameter map, possibly null, goes as the message's obj.
        if (exception instanceof ServiceException && ((ServiceException) exception).code == ErrorCode.MAINTENANCE_ERROR) {
            handler.sendMessage(handler.obtainMessage(4, ((ServiceException) exception).parameterMap.get("endTime")));
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    final void showBalance() {
        balanceView.setText(balance != null ? balance.getTitle() : "");
    }

    final void showItems(List<CoinBalance> items) {
        progressView.setVisibility(View.GONE);
        // The adapter is cleared before adding, so a refresh replaces the list rather than
        // appending to it; a null list leaves it empty.
        itemAdapter.clear();
        if (items != null) {
            itemAdapter.addAll(items);
        }
        itemAdapter.notifyDataSetChanged();
    }

    final void showRetry(String message) {
        progressView.setVisibility(View.GONE);
        // A null message clears any text from an earlier failure.
        messageView.setText(message != null ? message : "");
        retryView.setVisibility(View.VISIBLE);
    }

    /** Asks before buying the pack at position. */
    final void confirmPurchase(int position) {
        // Positions outside the adapter's range are ignored, so getItem is never called out of
        // bounds and selectedPosition keeps its last value.
        if (position < 0 || position >= itemAdapter.getCount()) {
            return;
        }
        selectedPosition = position;
        CoinBalance item = itemAdapter.getItem(position);
        DialogUtils.showConfirmDialog(this, item.getTitle(), item.priceText, new ConfirmClickListener(this));
    }

    /** Messages: 1 balance, 2 pack list, 3 load failed, 4 maintenance until obj. */
    static final class PurchaseHandler extends Handler {
        private final CoinPurchaseActivity activity;

        PurchaseHandler(CoinPurchaseActivity activity) {
            this.activity = activity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    activity.balance = (CoinBalance) msg.obj;
                    activity.showBalance();
                    break;
                case 2:
                    activity.showItems((List<CoinBalance>) msg.obj);
                    break;
                case 3:
                    activity.showRetry(null);
                    break;
                case 4: {
                    String end = (String) msg.obj;
                    String text = "";
                    try {
                        // The %1$t conversions read the Long as milliseconds since the epoch and
                        // print four-digit year, month, day, 24-hour hour and minute joined by
                        // dots and a colon; a null or non-numeric end throws NumberFormatException
                        // and leaves the text empty.
                        text = String.format("%1$tY.%1$tm.%1$td %1$tH:%1$tM", Long.valueOf(Long.parseLong(end)));
                    } catch (NumberFormatException e) {
                        // no end time known
                    }
                    activity.showRetry(text);
                    break;
                }
                default:
                    break;
            }
        }
    }

    static final class PackClickListener implements AdapterView.OnItemClickListener {
        private final CoinPurchaseActivity activity;

        PackClickListener(CoinPurchaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The raw list position is passed on; confirmPurchase does the bounds check.
            activity.confirmPurchase(position);
        }
    }
}
