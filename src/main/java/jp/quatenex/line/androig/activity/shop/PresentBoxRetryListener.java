/*
 * Retry button handler for the present box. It hides the retry error view, shows emptyView again
 * and calls requestPage to fetch the current page once more.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class PresentBoxRetryListener implements View.OnClickListener
{
    final ShopPresentBoxActivity activity;

    PresentBoxRetryListener(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.retryErrorView.setVisibility(View.GONE);

        activity.requestPage();
    }
}
