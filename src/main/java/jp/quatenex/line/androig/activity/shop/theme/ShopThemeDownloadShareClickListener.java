/*
 * Click handler that launches the theme through ThemeLauncher for the current product id.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import unnamed.ThemeLauncher;

final class ShopThemeDownloadShareClickListener implements View.OnClickListener {
    final ShopThemeDownloadActivity activity;

    ShopThemeDownloadShareClickListener(ShopThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The returned instance is discarded, because launch is called statically. productDetail
        // must be set before any click.
        ThemeLauncher.getInstance();
        ThemeLauncher.launch(this.activity, this.activity.productDetail.getProductId());
    }
}
