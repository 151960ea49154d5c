/*
 * Ends a cell thumbnail load started by ShopThemeRowHolder: success shows the image, and failure
 * shows the cell's error view.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThumbnailLoadCallback
  implements ImageLoadListener
{
  final ShopThemeCellHolder cellHolder;

  ThumbnailLoadCallback(ShopThemeCellHolder cellHolder)
  {
    this.cellHolder = cellHolder;
  }

  @Override
  public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception exception)
  {
    // The thumbnail stays hidden, as the row holder left it, so only the error view is seen.
    this.cellHolder.errorView.setVisibility(0);
  }

  @Override
  public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
  {
    this.cellHolder.thumbnailView.setImageDrawable(result);
    this.cellHolder.thumbnailView.setVisibility(0);
  }

  @Override
  public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {}

  @Override
  public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {}
}
