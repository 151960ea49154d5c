/*
 * Shows one kept video item as a square grid cell. It reuses the image item layout and makes its
 * play overlay visible. The constructor looks up the shared image loader, finds the views and
 * sizes the cell. bind sets the expiry date and, when the item has content, loads the thumbnail
 * and updates the base class's icon and failure views. The dimmed callbacks swap the expiry date
 * color.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.bo.ContentImageLoader;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import jp.quatenex.toybox.drawablefactory.DImageView;

/**
 * A kept video in the grid: the image item layout with its thumbnail and the play mark shown.
 */
final class GridVideoViewHolder extends KeepItemViewHolder {
   private final ViewGroup videoPlayLayout;
   private final ContentImageLoader thumbnailService;
   private final DImageView imageView;
   private final TextView expiryDateView;

   public GridVideoViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_gridview_image_item, parent), listener);
      this.thumbnailService = ServiceLocator.getInstance().get(ContentImageLoader.class);
      this.videoPlayLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_video_play_layout);
      // The play layout may be missing from the shared layout, hence the check. Visibility 0 is
      // View.VISIBLE, and nothing in this class hides the layout again.
      if (this.videoPlayLayout != null) {
         this.videoPlayLayout.setVisibility(0);
      }
      this.imageView = (DImageView) this.getItemView().findViewById(ResourceIds.keep_grid_item_imageview);
      this.expiryDateView = (TextView) this.getItemView().findViewById(ResourceIds.keep_grid_item_expiry_date_textview);
      this.setSyncIconResource(DrawableIds.ke_list_icon_sync02);
      ViewGroup itemLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_item_layout);
      // The cell's width and height both become the grid item size. Unlike the text holder, there
      // is no check for missing layout params.
      int size = KeepUiUtils.getGridItemSize();
      itemLayout.getLayoutParams().width = size;
      itemLayout.getLayoutParams().height = size;
      // Here the image view, not the whole cell, is the view registered for accessibility.
      super.setAccessibilityView(this.imageView);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      // The expiry date is updated for every item, before the content check below.
      this.expiryDateView.setText(KeepUiUtils.getExpiryDateText(item));
      KeepContentItemDTO contentItem = item.getContentItem();
      // Without a content item, the thumbnail, icon background, failure views and content
      // description are left as an earlier bind set them.
      if (contentItem != null) {
         this.thumbnailService.loadThumbnail(this.imageView, contentItem, DrawableIds.ke_thumb_icon_none02);
         this.updateIconBackground(item);
         this.hideFailedLayouts(item);
         super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_video) + item.getTitle());
      }
   }

   @Override
   protected final void onDimmedShown(KeepItemModel item) {
      super.onDimmedShown(item);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.expired_d_day_text_color));
   }

   @Override
   protected final void onDimmedHidden(KeepItemModel item) {
      super.onDimmedHidden(item);
      // Restores the normal expiry color set while the item is not dimmed, pairing with
      // onDimmedShown.
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.d_day_text_color));
   }
}
