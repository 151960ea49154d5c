package jp.quatenex.line.androig.activity.shop.theme;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.nio.ByteBuffer;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseFragmentActivity;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductType;
import unnamed.ShopTaskExecutor;
import unnamed.ShowcaseFilter;
import unnamed.ShowcaseRequest;
import unnamed.ShowcaseTask;
import unnamed.ShowcaseType;
import unnamed.ShowcaseV2;

/**
 * The theme shop screen: loads the first page of one showcase (the intent's "showcase_type",
 * popular when absent, or the one its New, Popular and Free tabs choose) and shows it in a
 * ShopThemeShowcaseListFragment, which pages on by itself.
 * A failed load shows an error view whose button reloads.
 */
public class ShopThemeMainTabActivity extends BaseFragmentActivity implements ShopThemeListHost, GiftListener<ShowcaseV2> {
    View progressView;
    View contentView;
    private View errorView;
    private ShowcaseType showcaseType = ShowcaseType.POPULAR;
    /** The last loaded first page; read by refreshList on the UI thread. */
    private volatile ShowcaseV2 showcase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowcaseType requested = ShowcaseType.findByValue(getIntent().getIntExtra("showcase_type", -1));
        if (requested != null) {
            showcaseType = requested;
        }
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setId(View.generateViewId());
        content.setVisibility(View.GONE);
        // The settings entry is shown only when the caller asked for it.
        if (getIntent().getBooleanExtra("display_setting", false)) {
            Button settings = new Button(this);
            settings.setText(R.string.shop_settings);
            settings.setOnClickListener(new ThemeIntentClickListener(this));
            content.addView(settings, new LinearLayout.LayoutParams(-1, -2));
        }
        // one tab per showcase (ShowcaseType's order); the event showcase is the shop's free list
        LinearLayout tabs = new LinearLayout(this);
        String[] labels = { "New", "Popular", "Free" };
        for (final ShowcaseType type : ShowcaseType.values()) {
            Button tab = new Button(this);
            tab.setText(labels[type.ordinal()]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showcaseType = type;
                    reload();
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1F));
        }
        content.addView(tabs, new LinearLayout.LayoutParams(-1, -2));
        contentView = content;
        root.addView(content, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = new ProgressBar(this);
        progressView = progress;
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button retry = new Button(this);
        retry.setText(R.string.shop_list_reload);
        retry.setOnClickListener(new ReloadClickListener(this));
        retry.setVisibility(View.GONE);
        errorView = retry;
        root.addView(retry, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setContentView(root);
        reload();
    }

    /** Shows the progress view and requests the first page again. */
    final void reload() {
        progressView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        ShowcaseRequest request = new ShowcaseRequest(ProductType.THEME, showcaseType, ShowcaseFilter.GENERAL, null);
        ShopTaskExecutor.getInstance().execute(new ShowcaseTask(request), this);
    }

    @Override
    public final void onResult(BaseKey key, ShowcaseV2 response, Throwable e) {
        if (isFinishing()) {
            return;
        }
        if (e == null) {
            showcase = response;
        }
        runOnUiThread(new LoadResultRunnable(this, e != null || response == null, e));
    }

    final void hideError() {
        errorView.setVisibility(View.GONE);
    }

    /** Puts a fresh list fragment for the loaded page into the content view. */
    @Override
    public final void refreshList() {
        ShowcaseV2 page = showcase;
        if (page == null || isFinishing()) {
            return;
        }
        if (page.productList == null) {
            page.productList = new java.util.ArrayList<>();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(contentView.getId(), ShopThemeShowcaseListFragment.newInstance(showcaseType, page))
                .commitAllowingStateLoss();
    }

    /** Shows (true) or hides (false) the error view; while it shows, the content is hidden. */
    static void access$2000(ShopThemeMainTabActivity activity, boolean showError) {
        activity.errorView.setVisibility(showError ? View.VISIBLE : View.GONE);
        if (showError) {
            activity.contentView.setVisibility(View.GONE);
        }
    }
}
