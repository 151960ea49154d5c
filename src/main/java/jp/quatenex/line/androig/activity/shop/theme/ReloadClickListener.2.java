package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

/**
 * Error-view button that requests the showcase again.
 */
final class ReloadClickListener
  implements View.OnClickListener
{
  final ShopThemeShowcaseListFragment fragment;

  ReloadClickListener(ShopThemeShowcaseListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    ShopThemeShowcaseListFragment.loadShowcase(this.fragment);
  }
}
