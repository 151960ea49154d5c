/*
 * Shows the sticker shop as a row of tab buttons and a search button above one paged list. A tab
 * choice, from the start intent or a tab click, goes through selectTab. selectTab maps the tab to
 * its screen and listing type, cancels pending loads, empties the rows, resets pageCount to 0 and
 * asks loadPage for that page. The list adapter is wrapped by ShopListItems, which the load
 * callback and the click and scroll listeners reach through the adapter field. The error view is
 * inflated only on the first failure, and all loads are cancelled when the activity is destroyed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AbstractImageLoader;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ListingType;
import unnamed.ParamKey;

/**
 * The sticker shop: popular, new, event and category tabs over one paged list. Pages of 20 are
 * loaded as the list reaches its "more" row.
 */
public class ShopStickerMainActivity extends BaseActivity {

    /**
     * Extra keys read back in onCreate: the tab as an enum constant name, the source tag, and a
     * category id whose absence reads as -1.
     */
    static final String EXTRA_TAB = "shopTab";
    static final String EXTRA_SOURCE_TAG = "shopSourceTag";
    static final String EXTRA_CATEGORY_ID = "shopCategoryId";

    Context context;
    ListView listView;
    View loadingView;
    View errorView;
    View emptyView;
    ShopListItems adapter;
    ShopScreen currentScreen;
    ListingType listingType;
    int pageCount;
    boolean headerAdded;
    long shopId;
    /** Where the shop was opened from; passed on to the detail screens. */
    String sourceTag;
    private StickerListType currentType;
    private final StickerLoader loader = new StickerLoader();
    private AbstractImageLoader imageLoader;

    /**
     * The tab travels as type.name(), so onCreate can turn it back into the constant with valueOf.
     */
    public static void start(Context context, StickerListType type) {
        Intent intent = new Intent(context, ShopStickerMainActivity.class);
        intent.putExtra(EXTRA_TAB, type.name());
        context.startActivity(intent);
    }

    /** Opens the popular tab, remembering where the shop was opened from. */
    public static void start(Context context, String sourceTag) {
        Intent intent = new Intent(context, ShopStickerMainActivity.class);
        intent.putExtra(EXTRA_TAB, StickerListType.SHOP_POPULAR.name());
        intent.putExtra(EXTRA_SOURCE_TAG, sourceTag);
        context.startActivity(intent);
    }

    /** Opens the category tab and the list of that category on top of it. */
    public static void start(Context context, long categoryId) {
        // The category tab and the id are sent together; onCreate opens that category's list only
        // when the id is 0 or more.
        Intent intent = new Intent(context, ShopStickerMainActivity.class);
        intent.putExtra(EXTRA_TAB, StickerListType.SHOP_CATEGORY.name());
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.shop_sticker_list);
        Header header = (Header) findViewById(R.id.header);
        header.setTitle(R.string.moretab_stickershop);
        header.setRightButtonLabel(R.string.shop_settings);
        header.setRightButtonOnClickListener(new EditStickerClickListener(this));

        listView = (ListView) findViewById(R.id.shop_sticker_list_view);
        loadingView = findViewById(R.id.shop_sticker_list_loading_view);
        emptyView = findViewById(R.id.shop_sticker_list_empty_view);
        emptyView.setVisibility(View.GONE);

        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        // addTab gives each tab width 0 and weight 1, so the four tabs share equally the width the
        // wrap-content search button leaves over.
        addTab(tabs, "Popular", new PopularTabClickListener(this));
        addTab(tabs, "New", new NewTabClickListener(this));
        addTab(tabs, "Event", new EventTabClickListener(this));
        addTab(tabs, "Category", new CategoryTabClickListener(this));
        Button search = new Button(this);
        search.setText(android.R.string.search_go);
        search.setOnClickListener(new SearchClickListener(this));
        tabs.addView(search);
        // The tabs sit between the header and the list, so list positions stay item positions.
        ViewGroup parent = (ViewGroup) listView.getParent();
        parent.addView(tabs, parent.indexOfChild(listView));

        imageLoader = new AbstractImageLoader();
        StickerListAdapter listAdapter = new StickerListAdapter(this, ShopScreen.SHOP_POPULAR, imageLoader);
        // ShopListItems wraps the same StickerListAdapter the ListView shows, so rows added or
        // cleared through the adapter field are the list's own rows.
        adapter = new ShopListItems(listAdapter);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ShopItemClickListener(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));

        Intent intent = getIntent();
        sourceTag = intent.getStringExtra(EXTRA_SOURCE_TAG);
        StickerListType type;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // when the extra is missing; both fall back to the popular tab.
            type = StickerListType.valueOf(intent.getStringExtra(EXTRA_TAB));
        } catch (RuntimeException e) {
            type = StickerListType.SHOP_POPULAR;
        }
        EventTracker.create(EventCode.STICKERSHOP_VIEW_SHOP).send();
        selectTab(type);
        long categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, -1L);
        // Only start(Context, long) puts this id, and it also asks for the category tab, so the
        // category list opens over a shop already switched to that tab.
        if (categoryId >= 0L) {
            ShopStickerCategoryListActivity.launch(this, categoryId, null);
        }
    }

    /**
     * The label is shown as given, with no string resource lookup.
     */
    private void addTab(LinearLayout tabs, String label, View.OnClickListener listener) {
        Button tab = new Button(this);
        tab.setText(label);
        tab.setOnClickListener(listener);
        tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
    }

    @Override
    protected void onDestroy() {
        // Pending page loads are cancelled before the activity goes away.
        loader.cancelAll();
        super.onDestroy();
    }

    /** Shows a tab from its first page; reselecting the shown tab does nothing. */
    final void selectTab(StickerListType type) {
        // A tab counts as already shown only once pageCount is above 0. While it is still 0,
        // selecting the same tab again starts it over from the first page.
        if (type == currentType && pageCount > 0) {
            return;
        }
        currentType = type;
        switch (type) {
            case SHOP_NEW:
                currentScreen = ShopScreen.SHOP_NEW;
                listingType = ListingType.NEW;
                break;
            case SHOP_EVENT:
                currentScreen = ShopScreen.SHOP_EVENT;
                listingType = ListingType.EVENT;
                break;
            case SHOP_CATEGORY:
                currentScreen = ShopScreen.SHOP_CATEGORY;
                listingType = ListingType.CATEGORY;
                break;
            // SHOP_POPULAR and any other type land here. currentType is rewritten to SHOP_POPULAR
            // so a later reselect of popular is caught by the check above.
            default:
                currentType = StickerListType.SHOP_POPULAR;
                currentScreen = ShopScreen.SHOP_POPULAR;
                listingType = ListingType.POPULAR;
                break;
        }
        // The old tab's pending loads are cancelled before its rows are cleared. pageCount and
        // headerAdded go back to their start values, so the new tab is requested as page 0.
        loader.cancelAll();
        adapter.clear();
        pageCount = 0;
        headerAdded = false;
        // Error and empty views are hidden and the loading view shown until the load callback
        // decides what the result is.
        emptyView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.VISIBLE);
        loadPage();
    }

    /** Requests the next page of the current tab. */
    final void loadPage() {
        // The page sent is pageCount as it stands, so the first call after selectTab asks for page
        // 0. A new ShopListCallback2 is made for each request and acts on this activity.
        loader.loadStickers(this, currentType, pageCount, new ShopListCallback2(this));
    }

    /** Makes sure the error view exists, inflating it on the first error. */
    final void checkErrorState() {
        // Called on each error, it inflates only once: errorView stays set afterwards, and a
        // ViewStub can be inflated only once since it replaces itself in the layout.
        if (errorView != null) {
            return;
        }
        ViewStub stub = (ViewStub) findViewById(R.id.shop_sticker_list_error_view_stub);
        // Without the stub, errorView stays null, which selectTab's null check allows for.
        if (stub != null) {
            errorView = stub.inflate();
            // A tap on the error view retries; it starts hidden, so the caller decides when to
            // show it.
            errorView.setOnClickListener(new RetryClickListener(this));
            errorView.setVisibility(View.GONE);
        }
    }

    /** Reports the first sticker of a freshly shown tab together with the tab. */
    final void sendFirstSticker() {
        // Rows that are null or not STICKER items are skipped. One event is sent for the first
        // sticker row, carrying the current tab's index; a tab with no sticker row sends nothing.
        for (int i = 0; i < adapter.getCount(); i++) {
            ShopSticker sticker = adapter.getItem(i);
            if (sticker != null && sticker.type == StickerItemType.STICKER) {
                EventTracker.create(EventCode.STICKERSHOP_VIEW_BANNER_IN_SHOP)
                        .put(ParamKey.STICKERSHOP_STICKER_ID, String.valueOf(sticker.getId()))
                        .put(ParamKey.STICKERSHOP_TAB_INDEX, String.valueOf(currentScreen.getIndex()))
                        .send();
                return;
            }
        }
    }

    /** Resumes the banner animations after the user touched a banner. */
    final void startPlayingOnPagingPlayView() {
        // invalidateViews makes the list redraw every row on screen.
        listView.invalidateViews();
    }

    /** The shop list's rows; the page's banner goes first. */
    static final class ShopListItems {
        private final StickerListAdapter source;

        ShopListItems(StickerListAdapter source) {
            this.source = source;
        }

        final int getCount() {
            return source.getCount();
        }

        final ShopSticker getItem(int position) {
            return source.getItemAt(position);
        }

        final void setHeader(ShopSticker banner) {
            source.insertItem(banner, 0);
        }

        final void addItems(List<ShopSticker> items, boolean hasMore) {
            source.addItems(items, hasMore);
        }

        final void clear() {
            source.clearItems(true);
        }

        final void notifyDataSetChanged() {
            source.notifyDataSetChanged();
        }
    }
}
