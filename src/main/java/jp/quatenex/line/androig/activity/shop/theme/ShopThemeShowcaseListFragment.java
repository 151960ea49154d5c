/*
 * Shows one showcase of shop themes as a paged list with a header ad and a more-items footer.
 * newInstance packs the type, the first page of products and the continuation token into the
 * arguments. onViewCreated unpacks them, builds the adapter, and attaches the footer only when a
 * token exists. loadShowcase sends the next request on ShopTaskExecutor with this fragment as
 * listener. onResult clears the loading flag and posts LoadResultRunnable to the UI thread. The
 * static helpers finishLoading and setLoadState change the footer through updateFooter, and
 * hasMore and loading are atomic because results arrive off the UI thread.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.advertise.delivery.client.view.image.LineAdView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.shop.sticker.ListLoadState;
import jp.quatenex.line.androig.activity.shop.sticker.LoadState;
import jp.quatenex.line.androig.util.ad.AdViewFactory;

import unnamed.AbstractImageLoader;
import unnamed.AnalyticsTracker;
import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductType;
import unnamed.ShopTaskExecutor;
import unnamed.ShowcaseFilter;
import unnamed.ShowcaseRequest;
import unnamed.ShowcaseTask;
import unnamed.ShowcaseType;
import unnamed.ShowcaseV2;

public class ShopThemeShowcaseListFragment extends ListFragment implements GiftListener {
    ShowcaseType showcaseType;
    private AbstractImageLoader imageLoader;
    private View footerView;
    private LineAdView adView;
    /**
     * Set by compareAndSet in loadShowcase and cleared in onResult, so at most one next-page
     * request is in flight at a time.
     */
    final AtomicBoolean loading;
    ShopThemeGridAdapter adapter;
    /**
     * null means the paging state is not known yet, and loadShowcase does nothing in that case.
     */
    AtomicBoolean hasMore;
    /**
     * Token sent with the next-page request. A missing token at creation means there are no
     * further pages.
     */
    byte[] continuationToken;
    private View.OnClickListener footerClickListener;

    public ShopThemeShowcaseListFragment() {
        this.loading = new AtomicBoolean(false);
        this.hasMore = null;
        this.footerClickListener = new ReloadClickListener(this);
    }

    // 다음 목록이 있으면 로딩 표시 후 요청한다.
    static void loadShowcase(ShopThemeShowcaseListFragment fragment) {
        // The footer switches to LOADING even when a request is already running; in that case
        // compareAndSet fails and no second request is sent.
        if (fragment.hasMore != null && fragment.hasMore.get()) {
            fragment.updateFooter(true, LoadState.LOADING);
            if (fragment.loading.compareAndSet(false, true)) {
                // ByteBuffer.wrap shares the token array rather than copying it.
                ShowcaseRequest request = new ShowcaseRequest(ProductType.THEME, fragment.showcaseType, ShowcaseFilter.GENERAL, ByteBuffer.wrap(fragment.continuationToken));
                ShopTaskExecutor.getInstance().execute(new ShowcaseTask(request), fragment);
            }
        }
    }

    static void setLoadState(ShopThemeShowcaseListFragment fragment, ListLoadState state) {
        // ListLoadState and LoadState name the same three states.
        fragment.updateFooter(true, LoadState.valueOf(state.name()));
    }

    // 값이 바뀐 경우에만 footer를 갱신한다.
    static void finishLoading(ShopThemeShowcaseListFragment fragment, boolean hasMore) {
        boolean changed;
        // The first call only creates the flag and always refreshes the footer.
        if (fragment.hasMore == null) {
            fragment.hasMore = new AtomicBoolean(hasMore);
            changed = true;
        } else {
            // This succeeds only when the value flips. With hasMore true, a call with false sets
            // it to false and removes the footer. A call with true while it is already true
            // changes nothing.
            changed = fragment.hasMore.compareAndSet(!hasMore, hasMore);
        }
        if (changed) {
            if (hasMore) {
                fragment.updateFooter(true, LoadState.READY);
            } else {
                fragment.updateFooter(false, null);
            }
        }
    }

    public static ShopThemeShowcaseListFragment newInstance(ShowcaseType showcaseType, ShowcaseV2 showcase) {
        ShopThemeShowcaseListFragment fragment = new ShopThemeShowcaseListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ShowcaseType", showcaseType.getValue());
        // The product list is copied into an ArrayList so it can be stored as a Serializable
        // argument.
        arguments.putSerializable("InitList", new ArrayList<>(showcase.productList));
        arguments.putByteArray("ContinuationToken", showcase.getContinuationToken());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imageLoader = new AbstractImageLoader();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.content_shop_grid_list, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        List initList = (List) arguments.getSerializable("InitList");
        int typeValue = arguments.getInt("ShowcaseType");
        this.showcaseType = ShowcaseType.fromValue(typeValue);
        this.continuationToken = arguments.getByteArray("ContinuationToken");
        // A non-empty first page builds the list. Otherwise the header ad goes into the empty view
        // instead.
        if (initList != null && !initList.isEmpty()) {
            ShowcaseType shopcaseType = this.showcaseType;
            ListView listView = (ListView) this.getListView();
            LayoutInflater inflater = this.getLayoutInflater();
            // A token being present means another page can be fetched.
            this.hasMore = new AtomicBoolean(this.continuationToken != null);
            this.footerView = inflater.inflate(R.layout.shop_more_button, null);
            this.footerView.setOnClickListener(this.footerClickListener);
            // The footer stays hidden until updateFooter shows it, and it is attached only when
            // more pages exist.
            this.footerView.setVisibility(View.GONE);
            if (this.hasMore.get()) {
                listView.addFooterView(this.footerView);
            }
            // The header and footer are added before setListAdapter, which older ListView versions
            // require.
            listView.addHeaderView(this.createHeaderAd(shopcaseType));
            this.adapter = new ShopThemeGridAdapter(shopcaseType, this.imageLoader, inflater, new ThemeItemListener(this));
            this.adapter.setItems(initList, true);
            this.setListAdapter(this.adapter);
        } else {
            // hasMore stays null on this path, so loadShowcase never requests more for an empty
            // showcase.
            ListView listView = (ListView) this.getListView();
            View emptyView = listView.getEmptyView();
            ViewGroup emptyContainer = (ViewGroup) emptyView.findViewById(R.id.shop_info_empty_area);
            emptyContainer.addView(this.createHeaderAd(this.showcaseType));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String themeType;
        // Screen name for analytics: NEW_RELEASE and EVENT each have their own, and any other type
        // counts as the top list.
        switch (this.showcaseType) {
            case NEW_RELEASE:
                themeType = "theme_new";
                break;
            case EVENT:
                themeType = "theme_free";
                break;
            default:
                themeType = "theme_top";
        }
        AnalyticsTracker.getInstance().trackScreen(themeType);
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.adapter != null) {
            ShopThemeGridAdapter adapter = this.adapter;
            // The adapter's load-more callback is detached and its items emptied before the loader
            // is released.
            adapter.loadMoreCallback = null;
            adapter.items.clear();
        }
        if (this.imageLoader != null) {
            this.imageLoader.cancelAll();
            this.imageLoader.release();
            // The loader is set to null so that cancelAll and release run only once.
            this.imageLoader = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResult(BaseKey key, Object data, Throwable throwable) {
        ShowcaseV2 result = (ShowcaseV2) data;
        // The flag is cleared first, even when the result is dropped, so a later loadShowcase can
        // send a new request.
        this.loading.set(false);
        Activity activity = this.getActivity();
        // Results are posted only while the fragment is attached and its activity is still
        // running. An error or a null result is passed to LoadResultRunnable as it came.
        if (!isDetached() && !isRemoving() && activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new LoadResultRunnable(this, throwable, activity, result));
        }
    }

    private View createHeaderAd(ShowcaseType showcaseType) {
        String adSlotId;
        // NEW_RELEASE and EVENT each get their own ad slot; every other type uses the default
        // slot.
        switch (showcaseType) {
            case NEW_RELEASE:
                adSlotId = "0dvNw00hrio";
                break;
            case EVENT:
                adSlotId = "Jf9KDCkDW5E";
                break;
            default:
                adSlotId = "9UflS9owZkI";
        }
        LineAdView adView = AdViewFactory.createAdView(this.getActivity(), adSlotId, "zdUkJXcS2XE");
        adView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        // The view is kept so that onResume and onPause can resume and pause the ad. Each call
        // replaces the view kept before.
        this.adView = adView;
        return adView;
    }

    private void updateFooter(boolean enabled, LoadState state) {
        // When enabled is true, footerView must exist and state must be non-null, because a switch
        // on a null enum throws NullPointerException.
        if (enabled) {
            ProgressBar progressBar = (ProgressBar) footerView.findViewById(R.id.shop_more_button_progress);
            TextView textView = (TextView) footerView.findViewById(R.id.shop_more_button_text);
            switch (state) {
                case READY:
                    textView.setText(R.string.shop_btn_more);
                    progressBar.setVisibility(View.GONE);
                    footerView.setClickable(false);
                    break;
                case LOADING:
                    textView.setText(R.string.shop_btn_more_loading);
                    progressBar.setVisibility(View.VISIBLE);
                    footerView.setClickable(false);
                    break;
                case FAIL:
                    textView.setText(R.string.shop_btn_more_refresh);
                    progressBar.setVisibility(View.GONE);
                    // Only the FAIL state makes the footer clickable, and a click runs
                    // footerClickListener.
                    footerView.setClickable(true);
                    break;
            }
            // The tag records which state the footer is showing.
            footerView.setTag(state);
            footerView.setVisibility(View.VISIBLE);
        } else if (footerView != null) {
            footerView.setVisibility(View.GONE);
            getListView().removeFooterView(footerView);
        }
    }
}
