/*
 * Connects the showcase grid to its fragment: a request for more loads the next showcase page, and
 * a tapped product opens its detail screen.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.shop.ShopLoadMoreCallback;

import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;

final class ThemeItemListener extends ShopLoadMoreCallback
{
  final ShopThemeShowcaseListFragment fragment;

  ThemeItemListener(ShopThemeShowcaseListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMore()
  {
    ShopThemeShowcaseListFragment.loadShowcase(this.fragment);
  }

  @Override
  public final void onResult(Object result)
  {
    if ((result != null) && ((result instanceof ProductDetailWrapper)))
    {
      ProductDetailWrapper product = (ProductDetailWrapper)result;
      // The product is cached before the detail screen is started with its id; results that are
      // not products are ignored.
      ProductDetailCache.getInstance().put(product, false);
      this.fragment.startActivity(ShopThemeDetailActivity.createIntent(this.fragment.getActivity(), product.getProductId(), true, false));
    }
  }
}
