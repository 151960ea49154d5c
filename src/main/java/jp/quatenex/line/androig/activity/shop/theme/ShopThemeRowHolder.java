/*
 * Binds up to three theme products to the cells of one grid row. The constructor collects
 * whichever of the three cell views exist. bind fills each cell from the product at the same index
 * and hides cells that have no product. Thumbnails load asynchronously, and ThumbnailLoadCallback
 * shows the image or the error view when the load ends.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.shop.ShopLoadMoreCallback;

import unnamed.AbstractImageLoader;
import unnamed.ImageType;
import unnamed.ProductDetailWrapper;
import unnamed.ShowcaseType;

final class ShopThemeRowHolder
{
  final ShowcaseType showcaseType;
  final ArrayList<ShopThemeCellHolder> cellHolders;
  final int cellCount;

  ShopThemeRowHolder(View rowView, ShowcaseType showcaseType)
  {
    this.showcaseType = showcaseType;
    this.cellHolders = new ArrayList<ShopThemeCellHolder>();
    View firstCell = rowView.findViewById(2131693235);
    if (firstCell != null) {
      this.cellHolders.add(new ShopThemeCellHolder(firstCell, showcaseType));
    }
    View secondCell = rowView.findViewById(2131693236);
    if (secondCell != null) {
      this.cellHolders.add(new ShopThemeCellHolder(secondCell, showcaseType));
    }
    View thirdCell = rowView.findViewById(2131693237);
    if (thirdCell != null) {
      this.cellHolders.add(new ShopThemeCellHolder(thirdCell, showcaseType));
    }
    this.cellCount = this.cellHolders.size();
  }

  public final void bind(AbstractImageLoader imageLoader, List<ProductDetailWrapper> products, int startRank, ShopLoadMoreCallback callback)
  {
    int productCount = products.size();
    for (int index = 0; index < this.cellCount; index++)
    {
      ShopThemeCellHolder cellHolder = (ShopThemeCellHolder)this.cellHolders.get(index);
      ProductDetailWrapper product;
      // Products beyond cellCount are ignored; a missing product becomes null and hides the cell.
      if (index < productCount) {
        product = (ProductDetailWrapper)products.get(index);
      } else {
        product = null;
      }
      int rank = startRank + index;
      if (product != null)
      {
        if (cellHolder.showcaseType == ShowcaseType.POPULAR) {
          // Only popular showcases prefix the rank; startRank 4 with index 2 gives "6. " before
          // the name.
          cellHolder.nameView.setText(rank + ". " + product.getName());
        } else {
          cellHolder.nameView.setText(product.getName());
        }
        if (product.isPromotionActive())
        {
          // Exactly one of the badge and its placeholder is visible after this step.
          cellHolder.badgeView.setText(ShopThemeBadge.fromValue(product.getPromotionType()).getTitle());
          cellHolder.badgeView.setVisibility(0);
          cellHolder.noBadgeView.setVisibility(8);
        }
        else
        {
          cellHolder.badgeView.setVisibility(8);
          cellHolder.noBadgeView.setVisibility(0);
        }
        if (product.isPriceFree())
        {
          cellHolder.priceIconView.setVisibility(8);
          // Free items hide the coin icon and show a fixed string resource instead of a price.
          cellHolder.priceView.setText(2131169153);
        }
        else
        {
          cellHolder.priceIconView.setVisibility(0);
          cellHolder.priceView.setText(product.getPriceInLineCoin());
        }
        // Both are hidden before loading, so a reused cell does not show the previous product's
        // image or error while the new image loads.
        cellHolder.thumbnailView.setVisibility(8);
        cellHolder.errorView.setVisibility(8);
        List<String> iconUrls = product.getImagesFor(ImageType.DETAIL_ICON);
        if ((iconUrls.size() > 0) && (imageLoader != null)) {
          imageLoader.loadImage(cellHolder.thumbnailView, (String)iconUrls.get(0), new ThumbnailLoadCallback(cellHolder));
        }
        else {
          // With no icon URL or no loader, the drawable is cleared and the thumbnail stays hidden.
          cellHolder.thumbnailView.setImageDrawable(null);
        }
        if (product.isNew()) {
          cellHolder.newBadgeView.setVisibility(0);
        } else {
          cellHolder.newBadgeView.setVisibility(8);
        }
        // A new listener replaces the old one on each bind, so a tap reports the product now
        // shown.
        cellHolder.rootView.setOnClickListener(new ItemClickListener(cellHolder, callback, product));
        cellHolder.rootView.setVisibility(0);
      }
      else
      {
        // Value 4 hides the cell but keeps its space, so a short last row leaves the other cells
        // in their columns.
        cellHolder.rootView.setVisibility(4);
      }
    }
  }
}
