package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

/**
 * Reload button: on the theme main tab it reloads the tab's data; on the showcase list
 * fragment's error view it requests the showcase again.
 */
final class ReloadClickListener implements android.view.View.OnClickListener {
    final ShopThemeMainTabActivity activity;
    final ShopThemeShowcaseListFragment fragment;

    ReloadClickListener(ShopThemeMainTabActivity shopthememaintabactivity) {
        activity = shopthememaintabactivity;
        fragment = null;
    }

    ReloadClickListener(ShopThemeShowcaseListFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment != null) {
            ShopThemeShowcaseListFragment.loadShowcase(this.fragment);
            return;
        }
        // Calls access$2000 with false before reloading. LoadResultRunnable calls it with true on
        // failure.
        ShopThemeMainTabActivity.access$2000(activity, false);
        activity.reload();
    }
}
