package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

/**
 * Retry button: on the theme my-list screen it loads the list again; on the preview pager's
 * all-failed error view it reloads every preview.
 */
final class RetryClickListener implements android.view.View.OnClickListener {
    final ShopThemeMyListActivity activity;
    final ShopThemePreviewPager pager;

    RetryClickListener(ShopThemeMyListActivity shopthememylistactivity) {
        activity = shopthememylistactivity;
        pager = null;
    }

    RetryClickListener(ShopThemePreviewPager pager) {
        this.activity = null;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        if (pager != null) {
            this.pager.reload();
            return;
        }
        // Show PROGRESS before loading. Passing false also makes the loader refresh themes after
        // the first cursor.
        activity.setState(MyListState.PROGRESS);
        activity.loader.loadData(activity, false);
    }
}
