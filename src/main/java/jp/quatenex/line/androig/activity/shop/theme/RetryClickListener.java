package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class RetryClickListener implements android.view.View.OnClickListener {
    final ShopThemeMyListActivity activity;
    
    RetryClickListener(ShopThemeMyListActivity shopthememylistactivity) {
        activity = shopthememylistactivity;
    }

    @Override
    public final void onClick(View view) {
        // Show PROGRESS before loading. Passing false also makes the loader refresh themes after
        // the first cursor.
        activity.setState(MyListState.PROGRESS);
        activity.loader.loadData(activity, false);
    }
}
