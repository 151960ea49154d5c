/*
 * Purchase-history screen that lists purchased themes page by page. onCreate builds the list with
 * a footer and requests the first page from GiftManager, and PurchaseHistoryResultListener brings
 * each result back to the UI thread. setLoading and updateFooter drive the footer, whose tag holds
 * its LoadState for the item click listener, and retryLoad requests the current page again.
 * Returning with an OK result from a detail screen opened with request code 77 restarts paging,
 * and the back key clears the sticker data cache.
 */
package jp.quatenex.line.androig.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.activity.shop.sticker.StickerDataCache;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.util.AppUtils;

import unnamed.AbstractImageLoader;
import unnamed.GiftManager;
import unnamed.ListingType;
import unnamed.ProductType;
import unnamed.PurchasedKey;

@GAScreenTracking(screenName = "theme_settings_purchasehistory")
public class ShopPurchaseHistoryAcitivty extends BaseActivity
{
    ListView historyListView;
    View emptyView;
    TextView emptyTextView;
    ShopListAdapter historyAdapter;
    private AbstractImageLoader lifecycle;
    RetryErrorView retryErrorView;
    final ListingType category = ListingType.PURCHASE_HISTORY;
    View footerView;
    /**
     * Requests start at offset 20 * pageIndex; onCreate and the reload after result 77 start from
     * 0.
     */
    int pageIndex = 0;
    /**
     * Null until the first setLoading call; retryLoad does nothing while it is null or false.
     */
    AtomicBoolean loading = null;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Inflates the stub only the first time it is needed; later calls reuse retryErrorView and do
     * not look for the stub, which a ViewStub replaces once inflated.
     */
    static void inflateRetryErrorView(ShopPurchaseHistoryAcitivty activity)
    {
        if (activity.retryErrorView == null)
        {
            ViewStub stub = (ViewStub) activity.findViewById(R.id.shop_list_retry_error_stub);
            if (stub != null)
            {
                activity.retryErrorView = (RetryErrorView) stub.inflate();
                if (activity.retryErrorView != null)
                {
                    activity.retryErrorView.setOnClickListener(new PurchaseHistoryRetryClickListener(activity));
                }
            }
        }
    }

    public static Intent createIntent(Context context)
    {
        // Returns null for a null context instead of throwing, so callers must check the result.
        return context != null ? new Intent(context, ShopPurchaseHistoryAcitivty.class) : null;
    }

    public ShopPurchaseHistoryAcitivty()
    {
        pageIndex = 0;
        loading = null;
        itemClickListener = new PurchaseHistoryItemClickListener(this);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        lifecycle = new AbstractImageLoader();
        setContentView(R.layout.shop_purchase_history_activity);
        AppUtils.prepareActivity(this);
        Header header = (Header) findViewById(R.id.header);
        header.setTitle(getString(R.string.shop_purchase_list_title));
        historyListView = (ListView) findViewById(R.id.shop_list);
        footerView = LayoutInflater.from(this).inflate(R.layout.shop_list_footerview, null);
        historyListView.addFooterView(footerView);
        // Hidden until updateFooter shows it. It is added before setAdapter, as older ListView
        // versions require.
        footerView.setVisibility(View.GONE);
        emptyView = findViewById(R.id.shop_list_empty_message_container);
        emptyView.setVisibility(View.VISIBLE);
        emptyTextView = (TextView) findViewById(R.id.shop_list_empty_message);
        emptyTextView.setText(R.string.theme_sample_download_purchase_list_empty_description);
        historyAdapter = new ShopListAdapter(this, ShopListType.PURCHASE_HISTORY, lifecycle, new PurchaseHistoryRetryCallback(this));
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(itemClickListener);
        ThemeManager.getInstance().applyThemeToActivity(
            this, jp.quatenex.line.androig.common.theme.ThemeElement.MAIN_TAB_BAR);
        requestPage();
    }

    protected void onPause()
    {
        super.onPause();
        if (lifecycle != null)
        {
            lifecycle.pause();
        }
    }

    protected void onDestroy()
    {
        super.onDestroy();
        if (historyAdapter != null)
        {
            // The adapter is cleared and dropped, so a late item click finds historyAdapter null
            // and opens nothing.
            historyAdapter.clear();
            historyAdapter = null;
        }
        setupDecorView();
        if (lifecycle != null)
        {
            lifecycle.cancelAll();
            lifecycle.release();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // returning from the theme detail screen reloads the list from the first page
        if (requestCode == 77 && resultCode == -1)
        {
            // The empty placeholder shows again while the first page loads; pageIndex 0 makes
            // requestPage ask for offset 0.
            emptyView.setVisibility(View.VISIBLE);
            pageIndex = 0;
            
            if (historyAdapter != null)            
            {
                historyAdapter.clear();
            }
            requestPage();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        switch (keyCode)
        {
            // 4 is KeyEvent.KEYCODE_BACK. Leaving by the back key clears the whole sticker data
            // cache before the normal back handling runs.
            case 4:
                StickerDataCache.getInstance().clearAll();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, keyevent);
    }

    final void requestPage()
    {
        // Each request gets a new listener; pageIndex 3 asks for offset 60.
        PurchaseHistoryResultListener listener = new PurchaseHistoryResultListener(this);
        // pages hold 20 items each
        GiftManager.getInstance().loadPurchased(new PurchasedKey(getProductType(), 20 * pageIndex), listener);
    }

    /** The kind of products whose purchases are listed: themes here. */
    protected ProductType getProductType()
    {
        // Protected, so a subclass can list purchases of another product type through the same
        // paging.
        return ProductType.THEME;
    }

    /**
     * Requests the current page again with a loading footer, but only while setLoading last set
     * the flag true.
     */
    final void retryLoad()
    {
        if (loading != null && loading.get())
        {
            updateFooter(true, LoadState.LOADING);
            requestPage();
        }
    }

    /**
     * The first call always updates the footer. Later calls update it only when compareAndSet
     * flips the flag, so two setLoading(false) calls remove the footer once.
     */
    final void setLoading(boolean newLoading)
    {
        boolean changed;
        if (loading == null)
        {
            changed = true; 
            loading = new AtomicBoolean(newLoading);
        } else
        {
            changed = loading.compareAndSet(!newLoading, newLoading);
            
        }
        if (changed)
        {
            if (newLoading)
            {
                updateFooter(true, LoadState.READY);
            } else
            {
                updateFooter(false, null);
            }
        }
    }

    /**
     * state must be non-null when visibility is true. Hiding also removes the footer from the
     * list, and showing it adds the footer back when it was removed.
     */
    final void updateFooter(boolean visibility, LoadState state)
    {
        if (visibility)
        {
            ProgressBar bar = (ProgressBar) footerView.findViewById(R.id.loading_progress);
            TextView text = (TextView) footerView.findViewById(R.id.loading_text);
            
            switch (state)
            {
                case READY:
                    text.setText(R.string.shop_list_more);
                    bar.setVisibility(View.GONE);
                    break;

                case LOADING:
                    text.setText(R.string.shop_list_loading);
                    bar.setVisibility(View.VISIBLE);
                    break;

                case FAIL:
                    text.setText(R.string.shop_list_reload);
                    bar.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
            
            footerView.setTag(state);
            // A footer count of zero means an earlier hide removed the footer. Adding it back
            // keeps exactly one footer, which the item click listener counts to tell footer taps
            // from item taps.
            if (historyListView.getFooterViewsCount() == 0)
            {
                historyListView.addFooterView(footerView);
            }
            footerView.setVisibility(View.VISIBLE);
        } else if (footerView != null) 
        {
            footerView.setVisibility(View.GONE);
            // Once removed, the footer is no longer in the list's count, so no position is treated
            // as a footer tap.
            historyListView.removeFooterView(footerView);
        }
    }
}
