/*
 * Forwards a tapped theme cell's product to the shop callback, which decides what to do with it.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import jp.quatenex.line.androig.activity.shop.ShopLoadMoreCallback;

import unnamed.ProductDetailWrapper;

final class ItemClickListener
  implements View.OnClickListener
{
  final ShopThemeCellHolder cellHolder;
  final ShopLoadMoreCallback callback;
  final ProductDetailWrapper item;

  ItemClickListener(ShopThemeCellHolder cellHolder, ShopLoadMoreCallback callback, ProductDetailWrapper item)
  {
    this.cellHolder = cellHolder;
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    // The callback may be null, and then a tap does nothing; the item is passed as the result
    // object.
    if (this.callback != null) {
      this.callback.onResult(this.item);
    }
  }
}
