/*
 * Shows one kept text item as a square grid cell holding its title text and expiry date. The
 * constructor inflates the cell, finds its views and sizes it. bind fills the cell for each item
 * after the base class has bound its shared parts, and the dimmed callbacks switch the expiry date
 * between two colors.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;

/**
 * A kept text in the grid: the text itself in a square cell, with its expiry date.
 */
final class GridTextViewHolder extends KeepItemViewHolder {
   private final TextView textView;
   private final TextView expiryDateView;

   public GridTextViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_gridview_text_item, parent), listener);
      this.textView = (TextView) this.getItemView().findViewById(ResourceIds.keep_grid_item_text_textview);
      this.expiryDateView = (TextView) this.getItemView().findViewById(ResourceIds.keep_grid_item_expiry_date_textview);
      this.setSyncIconResource(DrawableIds.ke_list_icon_sync02);
      ViewGroup rootLayout = (ViewGroup) this.getItemView().findViewById(ResourceIds.keep_grid_item_text_root_layout);
      // Width and height both get the grid item size, which makes the cell square. Sizing is
      // skipped when the root layout has no layout params yet.
      int size = KeepUiUtils.getGridItemSize();
      if (rootLayout.getLayoutParams() != null) {
         rootLayout.getLayoutParams().width = size;
         rootLayout.getLayoutParams().height = size;
      }
      // The square root layout, not the text view, is the view handed to the base class for
      // accessibility.
      super.setAccessibilityView(rootLayout);
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      this.textView.setText(item.getTitle());
      this.expiryDateView.setText(KeepUiUtils.getExpiryDateText(item));
      // The spoken description is the localized prefix string followed directly by the title, with
      // no separator added here.
      super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_text) + item.getTitle());
   }

   @Override
   protected final void onDimmedShown(KeepItemModel item) {
      super.onDimmedShown(item);
      // The expired color is used while the item is dimmed. onDimmedHidden restores the normal
      // color, so a recycled cell does not keep the wrong one.
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.expired_d_day_text_color));
   }

   @Override
   protected final void onDimmedHidden(KeepItemModel item) {
      super.onDimmedHidden(item);
      this.expiryDateView.setTextColor(this.getItemView().getResources().getColor(ColorIds.d_day_text_color));
   }
}
