/*
 * List row for non-image files. It shows the file type icon unscaled-up in the center, the title
 * and a date text whose form depends on the selection mode. It builds a spoken description from
 * the type label, the filename and the date. The dimmed callbacks switch both text views between
 * two pairs of text styles after the base dimming runs.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;

import jp.quatenex.toybox.drawablefactory.DImageView;

class ListFileViewHolder extends KeepItemViewHolder {
   /**
    * Field initializers run right after the super constructor inflates the row, so the item view
    * already exists when these lookups run.
    */
   private TextView filenameView = ((TextView) this.getItemView().findViewById(ResourceIds.keep_list_item_filename_textview));
   private TextView dateView = ((TextView) this.itemView.findViewById(ResourceIds.keep_list_item_date_textview));
   private final DImageView imageView;

   public ListFileViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(inflateLayout(LayoutIds2.keep_fragment_listview_thumbnail_item, parent), listener);

      this.imageView = (DImageView) ViewUtils.findView(this.getItemView(), ResourceIds.keep_list_item_imageview);
      // CENTER_INSIDE shrinks icons larger than the view and centers them without enlarging small
      // ones.
      this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      super.setAccessibilityView(ViewUtils.findView(this.getItemView(), ResourceIds.keep_list_item_root_layout));
   }

   @Override
   public final void bind(KeepItemModel item) {
      super.bind(item);
      this.filenameView.setText(item.getTitle());
      this.dateView.setText(KeepUiUtils.getDateText(item, this.getSelectionMode()));
      this.imageView.setImageResource(item.getFileType().iconResId);
      // The description concatenates the category label, the filename and the date, so it must
      // follow both setText calls. For example, a PDF row reads as the document label, then its
      // title, then its date text.
      switch (item.getFileType()) {
         case XLS:
         case PDF:
         case PPT:
         case WORD:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_document) + this.filenameView.getText() + this.dateView.getText());
            break;
         case AUDIO:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_audio) + this.filenameView.getText() + this.dateView.getText());
            break;
         default:
            super.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_file) + this.filenameView.getText() + this.dateView.getText());
      }

   }

   @Override
   protected final void onDimmedShown(KeepItemModel item) {
      super.onDimmedShown(item);
      // Dimmed rows use the title03 and date04 styles; onDimmedHidden restores title01 and date02,
      // so the two must change together.
      this.filenameView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title03);
      this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date04);
   }

   @Override
   protected final void onDimmedHidden(KeepItemModel item) {
      super.onDimmedHidden(item);
      this.filenameView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title01);
      this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date02);
   }
}
