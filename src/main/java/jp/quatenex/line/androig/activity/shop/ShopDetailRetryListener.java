/*
 * Retry handler for the detail screen. It switches to PROGRESS before calling loadContent, so the
 * progress view is already up while the load runs.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class ShopDetailRetryListener implements View.OnClickListener
{
    final ShopDetailActivity activity;

    ShopDetailRetryListener(ShopDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Show progress and load again
        activity.setState(ShopViewState.PROGRESS);
        activity.loadContent();
    }
}
