/*
 * Close button handler: it opens the theme shop through ShopThemeNavigator.openClearTop and then
 * finishes the detail activity.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class CloseButtonClickListener implements android.view.View.OnClickListener {
    final ShopThemeDetailActivity activity;

    CloseButtonClickListener(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // openClearTop is called before finish, while the activity is still running.
        ShopThemeNavigator.openClearTop(activity.context);
        activity.finish();
    }

}
