/*
 * Retry handler: on each click it asks the activity to refresh its current product, passing true
 * where the result paths in this package pass false.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class ThemeRetryClickListener implements View.OnClickListener {

    final ShopThemeDetailActivity activity;

    ThemeRetryClickListener(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshProduct(activity.product, true);
    }

}
