/*
 * Callback for paging lists; onLoadMore must be implemented, while onResult does nothing unless
 * overridden.
 */
package jp.quatenex.line.androig.activity.shop;

public abstract class ShopLoadMoreCallback
{
    public void onResult(Object result)
    {
    };

    public abstract void onLoadMore();

}
