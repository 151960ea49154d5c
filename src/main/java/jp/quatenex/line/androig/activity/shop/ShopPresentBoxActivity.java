/*
 * Gift box screen with received and sent tabs that lists theme presents page by page. switchTab
 * resets the list and asks GiftManager for the first page of the chosen tab through a
 * PresentBoxRequestListener. setLoading and updateFooter drive the list footer, whose tag holds
 * its LoadState, and retryLoad requests the current page again. While resumed, the screen listens
 * on the event bus and reloads the received tab when an event arrives.
 */
package jp.quatenex.line.androig.activity.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;

import unnamed.AbstractImageLoader;
import unnamed.GiftManager;
import unnamed.ProductType;
import unnamed.ReceivedKey;
import unnamed.SentKey;
import unnamed.StickerMode;

@GAScreenTracking(screenName = "theme_settings_giftbox")
public class ShopPresentBoxActivity extends BaseActivity
{

    ShopListType currentTab;
    ListView presentListView;
    View emptyView;
    TextView emptyTextView;
    ShopListAdapter presentAdapter;
    private Button sentTabButton;
    private Button receivedTabButton;
    private AbstractImageLoader lifecycle;
    RetryErrorView retryErrorView;
    View footerView;
    /**
     * Set through markNeedsRefresh and consumed by the next onResume, which redraws the adapter
     * once and clears the flag.
     */
    boolean needsRefresh;
    int pageIndex = 0;
    /**
     * Null until the first setLoading call; retryLoad does nothing while it is null or false.
     */
    AtomicBoolean loading = null;
    private ArrayList<String> presentItems = new ArrayList<String>();
    private AdapterView.OnItemClickListener itemClickListener;

    public ShopPresentBoxActivity()
    {
        pageIndex = 0;
        loading = null;
        presentItems = new ArrayList<String>();
        itemClickListener = new PresentBoxItemClickListener(this);
    }

    static boolean markNeedsRefresh(ShopPresentBoxActivity activity)
    {
        activity.needsRefresh = true;
        return true;
    }

    /**
     * Inflates the stub only the first time it is needed. Later calls reuse retryErrorView and do
     * not look for the stub, which a ViewStub replaces in the hierarchy once inflated.
     */
    static void inflateRetryErrorView(ShopPresentBoxActivity activity)
    {
        if (activity.retryErrorView == null)
        {
            ViewStub stub = (ViewStub) activity.findViewById(R.id.shop_list_retry_error_stub);
            if (stub != null)
            {
                activity.retryErrorView = (RetryErrorView) stub.inflate();
                if (activity.retryErrorView != null)
                {
                    activity.retryErrorView.setOnClickListener(new PresentBoxRetryListener(activity));
                }
            }
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.shop_present_box_activity);
        lifecycle = new AbstractImageLoader();
        findViewById(R.id.shop_present_header).setBackgroundColor(getResources().getColor(R.color.shop_header_background));

        Header header = (Header) findViewById(R.id.header);
        header.setTitle(getString(R.string.shop_userinfo_presentbox));

        receivedTabButton = (Button) findViewById(R.id.shop_present_box_tab_received_button);
        receivedTabButton.setOnClickListener(new PresentBoxReceivedClickListener(this));
        sentTabButton = (Button) findViewById(R.id.shop_present_box_tab_sent_button);
        sentTabButton.setOnClickListener(new PresentBoxSentClickListener(this));
        presentListView = (ListView) findViewById(R.id.shop_list);
        footerView = LayoutInflater.from(this).inflate(R.layout.shop_list_footerview, null);
        // The footer is added before setAdapter, as older ListView versions require, and stays
        // attached; it is only shown or hidden.
        presentListView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        presentAdapter = new ShopListAdapter(this, ShopListType.PRESENT_BOX_RECEIVED, lifecycle, new PresentBoxLoadMoreCallback(this));
        presentListView.setAdapter(presentAdapter);
        presentListView.setOnItemClickListener(itemClickListener);
        emptyView = findViewById(R.id.shop_list_empty_message_container);
        emptyTextView = (TextView) findViewById(R.id.shop_list_empty_message);

        ThemeManager.getInstance().applyThemeToActivity(this, jp.quatenex.line.androig.common.theme.ThemeElement.MAIN_TAB_BAR);

        // The startSentType extra opens the sent tab first; without it the received tab is shown.
        boolean flag = getIntent().getBooleanExtra("startSentType", false);
        switchTab(flag ? ShopListType.PRESENT_BOX_SENT : ShopListType.PRESENT_BOX_RECEIVED);
    }

    protected void onResume()
    {
        super.onResume();
        // Registered only between onResume and onPause, so events sent while the screen is paused
        // are not delivered here.
        getEventBus().register(this);
        if (needsRefresh && presentAdapter != null)
        {
            presentAdapter.notifyDataSetChanged();
        }
        // Cleared even when the adapter is null, so a pending refresh is then dropped, not kept.
        needsRefresh = false;
    }

    protected void onPause()
    {
        getEventBus().unregister(this);
        super.onPause();
    }

    /**
     * Shows only the empty placeholder while the new tab loads, and restarts paging at 0 with an
     * empty adapter. Any kind other than the two present-box tabs returns after this reset,
     * without changing currentTab or requesting anything.
     */
    final void switchTab(ShopListType kind)
    {
        presentListView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        if (retryErrorView != null)
        {
            retryErrorView.setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.VISIBLE);
        pageIndex = 0;
        if (presentAdapter != null)
        {
            presentAdapter.clear();
        }
        switch (kind)
        {
            default:
                return;

            case PRESENT_BOX_RECEIVED:
                presentItems.clear();
                // The disabled button marks the open tab, so tapping it again does nothing.
                receivedTabButton.setEnabled(false);
                sentTabButton.setEnabled(true);
                break;

            case PRESENT_BOX_SENT:
                receivedTabButton.setEnabled(true);
                sentTabButton.setEnabled(false);
                break;
        }
        presentAdapter.setListType(kind);
        currentTab = kind;
        requestPage();
    }

    final void requestPage()
    {
        // Requests start at offset 20 * pageIndex, so pageIndex 2 asks for items from offset 40.
        PresentBoxRequestListener listener = new PresentBoxRequestListener(this);
        // pages hold 20 items each
        switch (currentTab)
        {
        case PRESENT_BOX_RECEIVED:
            GiftManager.getInstance().loadReceived(new ReceivedKey(ProductType.THEME, 20 * pageIndex), listener);
            break;

        case PRESENT_BOX_SENT:
            GiftManager.getInstance().loadSent(new SentKey(ProductType.THEME, 20 * pageIndex), listener);
            break; 

        default:
            break;
        }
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
     * flips the flag, so two setLoading(true) calls change the footer once. True shows the READY
     * footer and false hides it.
     */
    final void setLoading(boolean loading)
    {
        boolean updateRequired;
        if (this.loading == null)
        {
            updateRequired = true;
            this.loading = new AtomicBoolean(loading);
        } else
        {
            updateRequired = this.loading.compareAndSet(!loading, loading);
        }
        if (updateRequired)
        {
            if (loading)
            {
                updateFooter(true, LoadState.READY);
                return;
            } else
            {
                updateFooter(false, null);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * state must be non-null when showProgress is true, because a switch on a null enum throws.
     * The state is stored as the footer's tag for click handlers to read. Hiding only sets GONE
     * and leaves the footer in the list.
     */
    final void updateFooter(boolean showProgress, LoadState state)
    {
        if (showProgress)
        {
            ProgressBar progressBar = (ProgressBar) footerView.findViewById(R.id.loading_progress);
            TextView progressText = (TextView) footerView.findViewById(R.id.loading_text);
            switch (state)
            {
            case READY:
                progressText.setText(R.string.shop_list_more);
                progressBar.setVisibility(View.GONE);
                break;

            case LOADING:
                progressText.setText(R.string.shop_list_loading);
                progressBar.setVisibility(View.VISIBLE);
                break;

            case FAIL:
                progressText.setText(R.string.shop_list_reload);
                progressBar.setVisibility(View.GONE);
                break;

            default:
                break;
            }
            footerView.setTag(state);
            footerView.setVisibility(View.VISIBLE);
        } else if (footerView != null)
        {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Any such event while the received tab is shown reloads that tab from its first page; nothing
     * in the event is read.
     */
    @Subscribe(SubscriberType.MAIN)
    public void onUpdateNewReceivedPresentCountEvent(StickerMode stickerMode)
    {
        if (currentTab == ShopListType.PRESENT_BOX_RECEIVED)
        {
            switchTab(ShopListType.PRESENT_BOX_RECEIVED);
        }
    }
}
