/*
 * Opens the theme image viewer when a preview image in the pager is tapped.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Intent;
import android.view.View;

final class ImageViewClickListener
  implements View.OnClickListener
{
  final ShopThemePreviewPager pager;
  final int position;

  ImageViewClickListener(ShopThemePreviewPager pager, int position)
  {
    this.pager = pager;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    // The viewer gets the pager's whole image list plus the position captured when this listener
    // was created.
    Intent intent = ShopThemeImageViewerActivity.createIntent(this.pager.getContext(), this.pager.images, this.position);
    this.pager.getContext().startActivity(intent);
  }
}
