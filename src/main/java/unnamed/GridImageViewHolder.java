/*
 * Grid cell for image content. The constructor hides the video-play overlay, makes the item layout
 * square using the grid item size and registers the image as the accessibility view. bind sets the
 * expiry text and, when a content item exists, loads its thumbnail asynchronously through
 * ContentImageLoader with a placeholder, then updates the icon background, the failed layouts and
 * the spoken description.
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

final class GridImageViewHolder extends KeepItemViewHolder {
   private ViewGroup videoPlayLayout = null;
   private ContentImageLoader thumbnailService;
   private final DImageView imageView;
   private TextView expiryDateView;

   public GridImageViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_gridview_image_item, parent), listener);
      this.thumbnailService = ServiceLocator.getInstance().get(ContentImageLoader.class);
      this.videoPlayLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_video_play_layout);
      this.imageView = (DImageView) this.getItemView().findViewById(ResourceIds.keep_grid_item_imageview);
      // findViewById can return null, so the overlay is hidden only when the layout contains it.
      if (this.videoPlayLayout != null) {
         this.videoPlayLayout.setVisibility(8);
      }

      this.expiryDateView = (TextView) this.getItemView().findViewById(ResourceIds.keep_grid_item_expiry_date_textview);
      this.setSyncIconResource(DrawableIds.ke_list_icon_sync02);
      ViewGroup itemLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_item_layout);
      // Both sides use the grid item size, giving the same square cell as GridFileViewHolder's
      // thumbnail area.
      int width = KeepUiUtils.getGridItemSize();
      int height = KeepUiUtils.getGridItemSize();
      itemLayout.getLayoutParams().width = width;
      itemLayout.getLayoutParams().height = height;
      super.setAccessibilityView(this.imageView);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      this.expiryDateView.setText(KeepUiUtils.getExpiryDateText(item));
      KeepContentItemDTO contentItem = item.getContentItem();
      // With no content item, the thumbnail, icon background, failed layouts and description keep
      // whatever this holder showed before; only the expiry text is refreshed.
      if (contentItem != null) {
         // The placeholder drawable is shown until the thumbnail loads, or in place of it.
         this.thumbnailService.loadThumbnail(this.imageView, contentItem, DrawableIds.ke_thumb_icon_none02);
         this.updateIconBackground(item);
         this.hideFailedLayouts(item);
         super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_photo) + item.getTitle());
      }

   }

   @Override
   protected final void onDimmedShown(KeepItemModel item) {
      // The base dimming runs first, and then only the expiry text color changes here;
      // onDimmedHidden mirrors this.
      super.onDimmedShown(item);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.expired_d_day_text_color));
   }

   @Override
   protected final void onDimmedHidden(KeepItemModel item) {
      super.onDimmedHidden(item);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.d_day_text_color));
   }
}
