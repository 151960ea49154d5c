/*
 * Connects the list's load-more signal to the present box activity, so reaching the end of the
 * list requests the next page through retryLoad.
 */
package jp.quatenex.line.androig.activity.shop;

final class PresentBoxLoadMoreCallback extends ShopLoadMoreCallback
{
    final ShopPresentBoxActivity activity;

    PresentBoxLoadMoreCallback(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore()
    {
        activity.retryLoad();
    }
}
