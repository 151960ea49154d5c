package jp.quatenex.line.androig.activity.moremenu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.ThemeBanner;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.AbstractImageLoader;
import unnamed.MoreMenuManager;
import unnamed.StringUtils;

/**
 * The items of one more-menu category (opened as line://moreCategory/ID), with its banners on top
 * and two orders: new first, or popular first (sorted by rank).
 */
public class MoreCategoryListActivity extends BaseActivity
{
    long categoryId;
    MoreTabConfig categoryInfo;
    View categoryHolder;
    MoreCategoryAdapter adapter;
    List<AppShortcut> cachedItems = new ArrayList<AppShortcut>();
    boolean loaded;
    MoreCategory selectedCategory;
    private AbstractImageLoader imageLoader;
    private MoreMenuLinkHelper linkHelper;
    private ListView listView;
    private ProgressBar progressView;
    private LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String subName = getIntent().getStringExtra("subName");
        try
        {
            categoryId = StringUtils.isEmpty(subName) ? getIntent().getLongExtra("categoryId", -1L) : Long.parseLong(subName);
        }
        catch(NumberFormatException e)
        {
            categoryId = -1L;
        }
        if(categoryId < 0L)
        {
            finish();
            return;
        }
        imageLoader = new AbstractImageLoader();
        linkHelper = new MoreMenuLinkHelper(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        bannerContainer = new LinearLayout(this);
        bannerContainer.setOrientation(LinearLayout.VERTICAL);
        categoryHolder = bannerContainer;
        root.addView(bannerContainer);
        LinearLayout tabs = new LinearLayout(this);
        MoreCategory[] categories = MoreCategory.values();
        for(int i = 0; i < categories.length; i++)
        {
            final MoreCategory category = categories[i];
            Button tab = new Button(this);
            tab.setText(category.titleResId);
            tab.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectCategory(category);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        }
        root.addView(tabs);
        FrameLayout body = new FrameLayout(this);
        listView = new ListView(this);
        listView.setId(R.id.list_list);
        body.addView(listView);
        TextView emptyView = new TextView(this);
        emptyView.setId(R.id.list_empty);
        emptyView.setText(R.string.retry);
        emptyView.setVisibility(View.GONE);
        emptyView.setOnClickListener(new MoreMenuEmptyViewClickListener(this));
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        progressView = new ProgressBar(this);
        body.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);

        adapter = new MoreCategoryAdapter(this, imageLoader);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                AppShortcut item = adapter.getItem(position);
                if(item != null)
                    openItem(item);
            }
        });

        reload();
    }

    /** Reads the category from the stored more-menu config, shows its banners and loads the list. */
    final void reload()
    {
        categoryInfo = MoreMenuManager.getInstance().loadMoreMenu();
        cachedItems = new ArrayList<AppShortcut>();
        if(categoryInfo != null)
            cachedItems.addAll(categoryInfo.getCategoryItems(categoryId));
        showBanners();
        selectCategory(selectedCategory != null ? selectedCategory : MoreCategory.NEW);
    }

    final void selectCategory(MoreCategory category)
    {
        selectedCategory = category;
        setProgressVisible(true);
        MoreMenuCategoryLoader.load(categoryId, cachedItems, loaded, new MoreMenuLoadResultListener(this, category));
    }

    private void showBanners()
    {
        bannerContainer.removeAllViews();
        if(categoryInfo == null)
            return;
        Map<Long, AppShortcut> itemsById = categoryInfo.getItemsById();
        for(ThemeBanner banner : categoryInfo.getCategoryEntries(categoryId))
        {
            AppShortcut item = itemsById.get(banner.getReferenceId());
            if(item == null || StringUtils.isEmpty(banner.getBannerImageUrl()))
                continue;
            ImageView bannerView = new ImageView(this);
            bannerView.setAdjustViewBounds(true);
            bannerView.setVisibility(View.GONE);
            bannerContainer.addView(bannerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageLoader.loadUrl(bannerView, banner.getBannerImageUrl(), new BannerImageCallback(this, bannerView, item));
        }
    }

    final void showBanner(ImageView bannerView, ImageLoadResult result)
    {
        bannerView.setImageDrawable(result);
        bannerView.setVisibility(View.VISIBLE);
    }

    final void setProgressVisible(boolean visible)
    {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The list makes way for the retry view; MoreMenuEmptyViewClickListener reverses it. */
    final void showErrorView()
    {
        listView.setVisibility(View.GONE);
        findViewById(R.id.list_empty).setVisibility(View.VISIBLE);
    }

    /** Opens a web page in the browser, a native app (or its store page), or runs the item's scheme. */
    final void openItem(AppShortcut item)
    {
        if(item.getTargetType() == null)
            return;
        switch(item.getTargetType())
        {
            case WEB_PAGE:
                linkHelper.openUrl(item.getTargetUrl());
                break;
            case NATIVE_APP:
                linkHelper.launchApp(item.getPackageName(), item.getMarketUrl(), item.getCampaignUrl(), item.getShortcutAction());
                break;
            default:
                if(!linkHelper.executeWithScheme(item.getTargetUrl()))
                    linkHelper.openUrl(item.getTargetUrl());
                break;
        }
    }
}
