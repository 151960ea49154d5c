/*
 * Shows the stickers of one shop category as a paged ListView. launch passes the category id and
 * title as extras. onCreate finishes when the id is missing, takes the title from the intent or
 * from StickerDownloader's category data, and otherwise requests it through StickerLoader with
 * requestCallback. It then wires the adapter and the click and scroll listeners, shows the
 * progress bar and calls loadCategory, which requests the list at pageOffset through
 * loaderCallback. The callbacks, listeners and initErrorView each take this activity, and its
 * package-level fields hold the views they work on.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.RetryErrorView;
import jp.quatenex.line.androig.util.AppUtils;

import unnamed.AbstractImageLoader;
import unnamed.ProductCategory;
import unnamed.StickerDownloader;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "stickers_category_list")
public class ShopStickerCategoryListActivity extends BaseActivity
{

    Header header;

    ListView listView;

    StickerListAdapter adapter;

    RetryErrorView errorView;

    View progressView;

    private AbstractImageLoader disposables;

    private StickerLoader loader;

    /**
     * Read from the intent; -1 means the extra was missing.
     */
    long categoryId;

    /**
     * Offset sent with each category request; it starts at 0.
     */
    int pageOffset = 0;

    /**
     * Field initializers run before onCreate and hand the callbacks this activity before its views
     * exist; the callbacks only matter once a load starts.
     */
    private StickerListCallback loaderCallback = new StickerCategoryListLoadCallback(this);

    private AbsListView.OnScrollListener scrollListener = new StickerCategoryListScrollListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new StickerCategoryListItemClickListener(this);

    private StickerListCallback requestCallback = new StickerCategoryTitleCallback(this);

    /**
     * Inflates the error stub once and attaches the retry listener; later calls do nothing because
     * errorView is then non-null.
     */
    static void initErrorView(ShopStickerCategoryListActivity activity)
    {
        if (activity.errorView == null) {
            ViewStub viewStub = (ViewStub) activity.findViewById(R.id.shop_sticker_list_error_view_stub);
            if (viewStub != null) {
                activity.errorView = (RetryErrorView) viewStub.inflate();
                if (activity.errorView != null) {
                    activity.errorView.setOnClickListener(new StickerCategoryListRetryClickListener(activity));
                }
            }
        }
    }

    public static void launch(Context context, long categoryId, String categoryTitle)
    {
        Intent intent = new Intent(context, ShopStickerCategoryListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryTitle", categoryTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        categoryId = getIntent().getLongExtra("categoryId", -1);
        // The default -1 marks a missing id. The return skips the rest of setup, leaving
        // disposables null, so the lifecycle methods check it before use.
        if (categoryId < 0) {
            finish();
            return;
        }

        disposables = new AbstractImageLoader();

        setContentView(R.layout.shop_sticker_category_list);

        AppUtils.initActivity(this);

        String categoryTitle = getIntent().getStringExtra("categoryTitle");
        if (StringUtils.isEmpty(categoryTitle)) {
            // prepare is called before getCategory.
            StickerDownloader.prepare();

            ProductCategory category = StickerDownloader.getCategory(categoryId);
            if (category != null) {
                categoryTitle = category.title;
            }
        }
        // If no title came from the intent or the category data, a SHOP_CATEGORY request with
        // offset 0 and id 0 goes to requestCallback; the header below is given the still-empty
        // title meanwhile.
        if (StringUtils.isEmpty(categoryTitle)) {
            getLoader().loadStickersFrom(context, StickerListType.SHOP_CATEGORY, 0, 0, requestCallback);
        }

        header = (Header) findViewById(R.id.header);
        header.setTitle(categoryTitle);

        listView = (ListView) findViewById(R.id.shop_sticker_list_view);
        adapter = new StickerListAdapter(this, ShopScreen.CATEGORY_LIST, disposables);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);

        progressView = (ProgressBar) findViewById(R.id.shop_sticker_list_loading_view);
        // The list stays hidden behind the progress bar until a load result arrives.
        listView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        loadCategory();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (disposables != null) {
            disposables.resume();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (disposables != null) {
            disposables.pause();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (disposables != null) {
            disposables.release();
            disposables.clear();
        }

        if (loader != null) {
            // Pending loader work is cancelled and the loader dropped; getLoader would build a
            // fresh one if called again.
            loader.cancelAll();
            loader = null;
        }
    }

    /**
     * Created lazily and reused for the title request and every page request.
     */
    private StickerLoader getLoader()
    {
        if (loader == null) {
            loader = new StickerLoader();
        }
        return loader;
    }

    final void loadCategory()
    {
        getLoader().loadStickersFrom(context, StickerListType.CATEGORY_LIST, pageOffset, categoryId, loaderCallback);
    }
}
