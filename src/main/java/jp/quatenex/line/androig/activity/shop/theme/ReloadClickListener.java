package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class ReloadClickListener implements android.view.View.OnClickListener {
    final ShopThemeMainTabActivity activity;
    
    ReloadClickListener(ShopThemeMainTabActivity shopthememaintabactivity) {
        activity = shopthememaintabactivity;
    }

    @Override
    public final void onClick(View view) {
        // Calls access$2000 with false before reloading. LoadResultRunnable calls it with true on
        // failure.
        ShopThemeMainTabActivity.access$2000(activity, false);
        activity.reload();
    }
}
