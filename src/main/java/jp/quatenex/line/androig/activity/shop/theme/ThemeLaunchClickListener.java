/*
 * Click handler that launches the current product's theme through the static ThemeLauncher.launch,
 * passing the activity and the product ID.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import unnamed.ThemeLauncher;

final class ThemeLaunchClickListener implements View.OnClickListener {
    final ShopThemeDetailActivity activity;
    final ThemeLauncher launcher;

    ThemeLaunchClickListener(ShopThemeDetailActivity activity, ThemeLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        // As in ThemeLaunchButtonClickListener, activity.product must be non-null at click time.
        ThemeLauncher.launch(activity, activity.product.getProductId());
    }
}
