/*
 * Shows one author's stickers as a paged ListView. onCreate reads the author id from the intent
 * and finishes if it is missing; otherwise it starts loadNextPage. loadNextPage asks GiftManager
 * for the page at offset pageIndex * 20 with an AuthorsStickerLoadCallback bound to this activity.
 * The static onLoaded and onLoadFailed take the activity as a parameter and update its pageIndex,
 * loadingPage flag and the visibility of the loading, empty, error and list views. Tapping the
 * trailing MORE item requests the next page unless a load is already running.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractImageLoader;
import unnamed.GiftManager;
import unnamed.ProductDetail;
import unnamed.ProductList;
import unnamed.ProductType;
import unnamed.ServiceException;
import unnamed.ShopApiException;
import unnamed.ShopKey;

@GAScreenTracking(screenName = "stickers_authorlist")
public class ShopAuthorsStickerListActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    private String authorId;

    private ListView listView;

    private Header header;

    StickerListAdapter adapter;

    private View loadingView;

    private View emptyView;

    private RetryErrorView retryErrorView;

    /**
     * Image loader handed to the adapter; it is released and cleared in onDestroy.
     */
    private final AbstractImageLoader disposables = new AbstractImageLoader();

    /**
     * Count of non-empty pages loaded so far. onLoaded increments it, loadNextPage uses it to
     * compute the offset, and the result handlers use zero to tell a first-page result from a
     * later page.
     */
    int pageIndex = 0;

    /**
     * True from loadNextPage until either result handler runs; onItemClick checks it so repeated
     * taps on the MORE item cannot start overlapping requests.
     */
    boolean loadingPage = false;

    /**
     * A null list yields an empty mutable list. Null products also yield an empty list, presized
     * from getProductsSize. Otherwise each ProductDetail is wrapped in a ShopSticker, in the
     * original order.
     */
    static List<ShopSticker> toShopStickers(ProductList productList)
    {
        if (productList == null) {
            return new ArrayList<>();
        }
        List<ShopSticker> stickers = new ArrayList<>(productList.getProductsSize());
        List<ProductDetail> products = productList.products;
        if (products != null) {
            for (ProductDetail product : products) {
                stickers.add(new ShopSticker(product));
            }
        }
        return stickers;
    }

    static void onLoadFailed(ShopAuthorsStickerListActivity activity, Throwable e)
    {
        activity.loadingPage = false;
        // A maintenance-mode error only shows the dialog and returns, so the views keep the state
        // loadNextPage left them in.
        if (e instanceof ShopApiException) {
            ShopApiException exception = (ShopApiException) e;
            switch (exception.code) {
            case SERVICE_IN_MAINTENANCE_MODE:
                ErrorDialogs.show(activity, exception);
                return;
            default:
                break;
            }
        }

        // When the first page fails there is nothing to keep, so the whole screen switches to the
        // error view with an error title. On later pages the already loaded items stay visible.
        if (activity.pageIndex == 0) {
            activity.setHeaderTitle(activity.getString(R.string.stickershop_error_title));
            activity.setLoadingVisibility(View.GONE);
            activity.setEmptyVisibility(View.GONE);
            activity.setListVisibility(View.GONE);
            activity.setErrorVisibility(View.VISIBLE);
        }
        else {
            // Mark the trailing "more" item as failed
            int count = activity.adapter.getCount();
            // The count check avoids getItemAt(-1) on an empty adapter.
            if (count > 0) {
                activity.adapter.getItemAt(count - 1).setStatus(LoadState.FAIL);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null or empty title leaves the header as it is, so the author name from the intent stays.
     * A non-empty page advances pageIndex and is appended together with hasMore. An empty first
     * page shows the empty view and hides the list. An empty later page falls through and leaves
     * the list visible.
     */
    static void onLoaded(ShopAuthorsStickerListActivity activity, List stickers, String title, boolean hasMore)
    {
        activity.loadingPage = false;
        if (!TextUtils.isEmpty(title)) {
            activity.setHeaderTitle(title);
        }
        activity.setLoadingVisibility(View.GONE);
        activity.setErrorVisibility(View.GONE);

        if (stickers.size() > 0) {
            activity.pageIndex++;
            activity.adapter.addItems(stickers, hasMore);
        }
        else if (activity.pageIndex == 0) {
            activity.setEmptyVisibility(View.VISIBLE);
            activity.setListVisibility(View.GONE);
            return;
        }

        activity.setEmptyVisibility(View.GONE);
        activity.setListVisibility(View.VISIBLE);
    }

    /**
     * authorName is added only when non-empty; when it is missing, onCreate reads null and
     * setHeaderTitle shows an empty title.
     */
    public static Intent createIntent(Context context, String authorId, String authorName, boolean showShopLink)
    {
        Intent intent = new Intent(context, ShopAuthorsStickerListActivity.class);
        intent.putExtra("authorId", authorId);
        if (!TextUtils.isEmpty(authorName)) {
            intent.putExtra("authorName", authorName);
        }
        intent.putExtra("showShopLink", showShopLink);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.shop_sticker_list);

        header = (Header) findViewById(R.id.header);
        listView = (ListView) findViewById(R.id.shop_sticker_list_view);

        adapter = new StickerListAdapter(this, ShopScreen.AUTHORS_STICKER, disposables);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        loadingView = findViewById(R.id.shop_sticker_list_loading_view);
        emptyView = findViewById(R.id.shop_sticker_list_empty_view);
        // Hidden until onLoaded receives an empty first page.
        emptyView.setVisibility(View.GONE);
        TextView emptyLabel = (TextView) emptyView.findViewById(R.id.shop_sticker_list_empty_label);
        emptyLabel.setText(R.string.sticker_no_in_search);
        emptyLabel.setVisibility(View.VISIBLE);
        emptyView.findViewById(R.id.shop_sticker_empty_icon).setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        authorId = intent.getStringExtra("authorId");
        // With no author id the activity finishes before any load, although the adapter and views
        // above are already set up.
        if (TextUtils.isEmpty(authorId)) {
            finish();
        }
        else {
            String authorName = intent.getStringExtra("authorName");
            setHeaderTitle(authorName);

            boolean showShopLink = intent.getBooleanExtra("showShopLink", false);
            // When the extra is absent it defaults to false and no right header button is added.
            if (showShopLink) {
                header.setRightButtonLabel(R.string.shop_link);
                header.setRightButtonOnClickListener(new StickerOpenClickListener(this));
            }

            loadNextPage();
        }
    }

    @Override
    protected void onDestroy()
    {
        setupDecorView();

        // The image loader is released and cleared before super.onDestroy runs.
        disposables.release();
        disposables.clear();

        super.onDestroy();
    }

    private void setHeaderTitle(String title)
    {
        // Null becomes an empty string, so the header is never given null.
        header.setTitle((title != null) ? title : "");
    }

    private void setLoadingVisibility(int visibility)
    {
        if (loadingView != null) {
            loadingView.setVisibility(visibility);
        }
    }

    private void setListVisibility(int visibility)
    {
        if (listView != null) {
            listView.setVisibility(visibility);
        }
    }

    final void setEmptyVisibility(int visibility)
    {
        if (emptyView != null) {
            emptyView.setVisibility(visibility);
        }
    }

    final void setErrorVisibility(int visibility)
    {
        // The error view is inflated from its ViewStub only when a visibility other than GONE is
        // requested. A request to hide it before it exists does nothing, so the stub stays
        // uninflated on the success path.
        if (retryErrorView != null || visibility != View.GONE) {
            if (retryErrorView == null) {
                ViewStub viewStub = (ViewStub) findViewById(R.id.shop_sticker_list_error_view_stub);
                if (viewStub != null) {
                    // Once inflated, the stub is removed from the hierarchy and a later
                    // findViewById for it would return null; caching the inflated view keeps later
                    // calls working.
                    retryErrorView = (RetryErrorView) viewStub.inflate();
                    if (retryErrorView != null) {
                        retryErrorView.setOnClickListener(new AuthorsStickerRefreshClickListener(this));
                    }
                }
            }

            if (retryErrorView != null) {
                retryErrorView.setVisibility(visibility);
            }
        }
    }

    final void loadNextPage()
    {
        // The first page shows the full-screen loading view and hides the list. Later pages keep
        // the list visible, with the MORE row showing progress instead.
        setLoadingVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        setListVisibility(pageIndex == 0 ? View.GONE : View.VISIBLE);

        loadingPage = true;
        AuthorsStickerLoadCallback callback = new AuthorsStickerLoadCallback(this);

        // Fixed page size of 20; for example, after three loaded pages pageIndex is 3 and the
        // request starts at offset 60.
        int offset = pageIndex * 20;
        GiftManager.getInstance().loadShop(new ShopKey(ProductType.STICKER, authorId, offset), callback);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (adapter == null) {
            return;
        }

        // A position with no item is ignored.
        ShopSticker sticker = adapter.getItemAt(position);
        if (sticker == null) {
            return;
        }

        StickerItemType type = sticker.type;
        if (type == StickerItemType.STICKER) {
            // A sticker row opens its detail screen. A MORE row loads the next page.
            Intent intent = ShopStickerDetailActivity.createIntent(context, sticker.getId());
            startActivity(intent);
        }
        else if (type == StickerItemType.MORE) {
            if (loadingPage) {
                return;
            }
            // The tapped row's holder, if it is a StickerListItemViewHolder, is switched to
            // LOADING before the request starts.
            if (view.getTag() != null && view.getTag() instanceof StickerListItemViewHolder) {
                ((StickerListItemViewHolder) view.getTag()).setState(LoadState.LOADING);
            }
            loadNextPage();
        }
    }

}
