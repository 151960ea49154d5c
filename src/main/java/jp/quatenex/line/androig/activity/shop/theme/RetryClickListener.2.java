package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

/**
 * Retry button on the all-failed error view; reloads every preview.
 */
final class RetryClickListener
  implements View.OnClickListener
{
  final ShopThemePreviewPager pager;

  RetryClickListener(ShopThemePreviewPager pager)
  {
    this.pager = pager;
  }

  @Override
  public final void onClick(View view)
  {
    this.pager.reload();
  }
}
