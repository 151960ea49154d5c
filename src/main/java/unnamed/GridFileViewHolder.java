/*
 * Grid cell for non-image files. The constructor sizes a square thumbnail area, tints the type
 * icon white and registers the thumbnail area as the accessibility view. bind fills in the
 * filename, icon, background and expiry text, builds a spoken description from the file type, and
 * shows or hides the bottom row. The dimmed callbacks lower the opacity and swap the expiry text
 * color, and the hidden callback undoes what the shown one sets.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.widget.EllipsizingTextView;

final class GridFileViewHolder extends KeepItemViewHolder {
   private EllipsizingTextView filenameView;
   private ImageView iconView;
   private TextView expiryDateView;
   private ViewGroup thumbnailLayout;
   private ViewGroup bottomLayout;

   public GridFileViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_gridview_file_item, parent), listener);
      this.filenameView = (EllipsizingTextView) this.getItemView().findViewById(ResourceIds.keep_filename_textview);
      this.iconView = (ImageView) this.getItemView().findViewById(ResourceIds.keep_file_icon_imageview);
      this.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      // The color filter stays on the ImageView, so every icon resource set later in bind is drawn
      // white.
      this.iconView.setColorFilter(KeepUiUtils.createColorFilter(this.getItemView().getResources().getColor(ColorIds.com_white)));
      this.expiryDateView = (TextView) this.getItemView().findViewById(ResourceIds.keep_grid_item_expiry_date_textview);
      this.thumbnailLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_item_thumbnail_root_layout);
      this.bottomLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_item_bottom_icon_and_text_layout);
      this.setSyncIconResource(DrawableIds.ke_list_icon_sync02);
      // Width and height both come from the grid item size, which makes the thumbnail area square
      // and the same size as the image cells' layout.
      int width = KeepUiUtils.getGridItemSize();
      int height = KeepUiUtils.getGridItemSize();
      this.thumbnailLayout.getLayoutParams().width = width;
      this.thumbnailLayout.getLayoutParams().height = height;
      super.setAccessibilityView(this.thumbnailLayout);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      this.filenameView.setText(item.getTitle());
      this.iconView.setImageResource(item.getFileType().iconResId);
      this.expiryDateView.setText(KeepUiUtils.getExpiryDateText(item));
      this.thumbnailLayout.setBackgroundResource(item.getFileType().backgroundResId);
      // The description is a category label followed by the filename text set a few lines above,
      // so it must run after that setText. XLS, PDF, PPT and WORD share the document label, AUDIO
      // gets its own label, and every other type falls back to the generic file label.
      switch (item.getFileType()) {
         case XLS:
         case PDF:
         case PPT:
         case WORD:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_document) + this.filenameView.getText());
            break;
         case AUDIO:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_audio) + this.filenameView.getText());
            break;
         default:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_file) + this.filenameView.getText());
      }

      // The bottom icon-and-text row is set GONE (8) only when the expiry time is negative and the
      // item status is SUCCEEDED or FAILED. In every other case it is set VISIBLE (0), so a
      // recycled cell never keeps the previous item's state.
      if (item.getExpiryTime() < 0L && (item.getStatus() == ItemStatus.SUCCEEDED || item.getStatus() == ItemStatus.FAILED)) {
         this.bottomLayout.setVisibility(8);
      } else {
         this.bottomLayout.setVisibility(0);
      }

      this.hideFailedLayouts(item);
   }

   @Override
   protected final void onDimmedShown(KeepItemModel item) {
      // Both the icon and the filename drop to 30% opacity; onDimmedHidden restores 1.0 and the
      // normal expiry color.
      this.iconView.setAlpha(0.3F);
      this.filenameView.setAlpha(0.3F);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.expired_d_day_text_color));
   }

   @Override
   protected final void onDimmedHidden(KeepItemModel item) {
      this.iconView.setAlpha(1.0F);
      this.filenameView.setAlpha(1.0F);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.d_day_text_color));
   }
}
